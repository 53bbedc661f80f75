/*
 * Builds intents aimed at MainActivity_ and starts them for a result. startForResult tries a
 * support fragment first, then a platform fragment, then an Activity context through
 * ActivityCompat with lastOptions.
 */
package com.zg.cyd.seller.activity;

import android.app.Fragment;
import android.content.Context;

public class MainActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<MainActivityIntentBuilder> {

  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  public MainActivityIntentBuilder(Context context) {
    super(context, MainActivity_.class);
  }

  @Override public void startForResult(int requestCode) {
    if (this.supportFragment != null) {
      this.supportFragment.startActivityForResult(this.intent, requestCode);
      return;
    }
    if (this.fragment != null) {
      this.fragment.startActivityForResult(this.intent, requestCode);
      return;
    }
    // Any other Context cannot receive a result, so there the intent is started plainly and
    // requestCode is dropped.
    if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
  }
}
