/*
 * Builds and starts the intent for the VIP screen; the intent carries no extras.
 */
package com.zg.cyd.seller.activity.vip;

import android.app.Fragment;
import android.content.Context;
import org.androidannotations.api.builder.ActivityIntentBuilder;

public class VipIntentBuilder extends ActivityIntentBuilder<VipIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public VipIntentBuilder(Context context) {
        super(context, VipActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // The order is support fragment, then framework fragment, then the context. Only an
        // Activity context can start the screen for a result; any other context starts it and
        // drops the request code.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }

}
