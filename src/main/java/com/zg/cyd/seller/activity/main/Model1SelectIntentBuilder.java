/*
 * Builds the intent that opens the brand selection screen from a support fragment, so the chosen
 * brand comes back to that fragment's onActivityResult. startForResult tries the support fragment
 * first, then a platform fragment, then the context itself.
 */
package com.zg.cyd.seller.activity.main;

import android.app.Fragment;

public class Model1SelectIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<Model1SelectIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public Model1SelectIntentBuilder(android.support.v4.app.Fragment supportFragment) {
        // getActivity() is read here, so the fragment must already be attached, or the builder
        // gets a null context.
        super(supportFragment.getActivity(), Model1SelectActivity_.class);
        this.supportFragment = supportFragment;
    }

    // Starts the activity for a result through the given fragment, if any
    @Override
    public void startForResult(int i) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, i);
            return;
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, i);
            return;
        } else {
            // A context that is not an activity has nothing to receive a result, so the screen
            // starts plainly and the request code is lost.
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, i, lastOptions); else context.startActivity(intent);
            return;
        }
    }
}
