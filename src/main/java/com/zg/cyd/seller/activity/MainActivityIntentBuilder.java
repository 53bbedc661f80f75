package com.zg.cyd.seller.activity;

import android.app.Fragment;
import android.content.Context;

public class MainActivityIntentBuilder extends org.a.a.a.a_2<MainActivityIntentBuilder> {

  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  public MainActivityIntentBuilder(Context context) {
    super(context, MainActivity_.class);
  }

  /**
   * supportFragment takes precedence over fragment. Only when neither is set does the call fall
   * back to super.a.
   */
  @Override public void a(int requestCode) {
    if (this.supportFragment != null) {
      this.supportFragment.a(this.b, requestCode);
      return;
    }
    if (this.fragment != null) {
      this.fragment.startActivityForResult(this.b, requestCode);
      return;
    }
    super.a(requestCode);
  }
}
