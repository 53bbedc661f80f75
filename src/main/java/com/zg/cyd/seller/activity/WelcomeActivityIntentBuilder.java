package com.zg.cyd.seller.activity;

import android.app.Fragment;
import android.content.Context;

public class WelcomeActivityIntentBuilder
        extends org.a.a.a.a_2<WelcomeActivityIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public WelcomeActivityIntentBuilder(Context context) {
        super(context, WelcomeActivity_.class);
    }

    /**
     * supportFragment is checked first, then fragment. With neither set, the call falls back to
     * super.a.
     */
    @Override
    public void a(int requestCode) {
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
