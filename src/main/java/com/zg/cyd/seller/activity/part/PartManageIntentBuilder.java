/*
 * Builds the intent that opens PartManageActivity_, with extras and launch options handled by the
 * AndroidAnnotations ActivityIntentBuilder.
 */
package com.zg.cyd.seller.activity.part;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

@SuppressWarnings("unchecked")
public class PartManageIntentBuilder
  extends ActivityIntentBuilder<PartManageIntentBuilder>
{
  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  public PartManageIntentBuilder(Context context)
  {
    super(context, PartManageActivity_.class);
  }

  @Override
  public void startForResult(int requestCode) {
    // The support fragment is tried first, then the framework fragment, then the context. Only an
    // Activity context can return a result for requestCode; any other context falls back to
    // startActivity.
    if (this.supportFragment != null)
      this.supportFragment.startActivityForResult(this.intent, requestCode);
    else if (this.fragment != null)
      this.fragment.startActivityForResult(this.intent, requestCode);
    else
      if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
  }
}
