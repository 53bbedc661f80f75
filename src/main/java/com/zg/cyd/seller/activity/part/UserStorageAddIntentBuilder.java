/*
 * Builds the intent that opens UserStorageAddActivity_. It carries a part number under
 * "parts_number" and a list position under "position" as extras.
 */
package com.zg.cyd.seller.activity.part;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

@SuppressWarnings("unchecked")
public class UserStorageAddIntentBuilder
  extends ActivityIntentBuilder<UserStorageAddIntentBuilder>
{
  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  public UserStorageAddIntentBuilder(Context context)
  {
    super(context, UserStorageAddActivity_.class);
  }

  /**
   * Returns the builder, so the extra setters can be chained before startForResult.
   */
  public UserStorageAddIntentBuilder setPartsNumber(String partsNumber)
  {
    return super.extra("parts_number", partsNumber);
  }

  @Override
  public void startForResult(int requestCode) {
    // The support fragment is tried first, then the framework fragment, then the context. Only an
    // Activity context can return a result; any other context falls back to startActivity without
    // requestCode.
    if (this.supportFragment != null)
      this.supportFragment.startActivityForResult(this.intent, requestCode);
    else if (this.fragment != null)
      this.fragment.startActivityForResult(this.intent, requestCode);
    else
      if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
  }

  public UserStorageAddIntentBuilder setPosition(int position)
  {
    return super.extra("position", position);
  }
}
