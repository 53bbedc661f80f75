/*
 * Builds the intent that opens UserStorageUpdateActivity_. It carries the storage object under
 * "userStorage" and its list position under "position". UpdateClickListener chains both setters
 * and then calls startForResult(3).
 */
package com.zg.cyd.seller.activity.part;

import android.app.Fragment;
import android.content.Context;

import com.zg.cyd.seller.bean.bean.UserStorage;

import org.androidannotations.api.builder.ActivityIntentBuilder;

@SuppressWarnings("unchecked")
public class UserStorageUpdateIntentBuilder
  extends ActivityIntentBuilder<UserStorageUpdateIntentBuilder>
{
  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  public UserStorageUpdateIntentBuilder(Context context)
  {
    super(context, UserStorageUpdateActivity_.class);
  }

  /**
   * Returns the builder, so setUserStorage and setPosition can be chained in either order before
   * launch.
   */
  public UserStorageUpdateIntentBuilder setUserStorage(UserStorage userStorage)
  {
    return super.extra("userStorage", userStorage);
  }

  @Override
  public void startForResult(int requestCode) {
    // The order is support fragment, framework fragment, then context. A non-Activity context
    // cannot return a result, so startActivity is used and requestCode 3 is lost.
    if (this.supportFragment != null)
      this.supportFragment.startActivityForResult(this.intent, requestCode);
    else if (this.fragment != null)
      this.fragment.startActivityForResult(this.intent, requestCode);
    else
      if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
  }

  public UserStorageUpdateIntentBuilder setPosition(int position)
  {
    return super.extra("position", position);
  }
}
