package com.zg.cyd.seller.activity.main;

import android.app.Fragment;

public class Model1SelectIntentBuilder extends org.a.a.a.a_2<Model1SelectIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    /**
     * A null fragment throws NullPointerException here, before anything is stored.
     */
    public Model1SelectIntentBuilder(android.support.v4.app.Fragment supportFragment) {
        super(supportFragment.i(), Model1SelectActivity_.class);
        this.supportFragment = supportFragment;
    }

    // Starts the activity for a result through the given fragment, if any
    @Override
    public void a(int i) {
        // The constructor always sets this, so the result goes to that fragment's
        // onActivityResult.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(b, i);
            return;
        }
        if (fragment != null) {
            fragment.startActivityForResult(b, i);
            return;
        } else {
            super.a(i);
            return;
        }
    }
}
