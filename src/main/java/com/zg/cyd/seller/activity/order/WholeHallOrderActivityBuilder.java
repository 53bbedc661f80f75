/*
 * Builds the intent for WholeHallOrderActivity_ from a support fragment. It keeps that fragment,
 * so startForResult sends the result back to the fragment rather than to its activity.
 */
package com.zg.cyd.seller.activity.order;

import android.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class WholeHallOrderActivityBuilder extends ActivityIntentBuilder<WholeHallOrderActivityBuilder>
{
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    /**
     * The fragment must already be attached, since its activity is read here as the context.
     */
    public WholeHallOrderActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), WholeHallOrderActivity_.class);
        supportFragment = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }

}
