/*
 * Builds an Intent aimed at VipPayActivity_ and launches it, carrying an optional vipStatus extra.
 */
package com.zg.cyd.seller.activity.vip;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class VipPayIntentBuilder extends ActivityIntentBuilder<VipPayIntentBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment fragment;

    public VipPayIntentBuilder(Context context) {
        super(context, VipPayActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // The launch target is chosen in order: support fragment, then platform fragment, then the
        // context; a context that is not an Activity gets a plain startActivity, so no request
        // code is attached.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }

    /**
     * Stores the int under the key "vipStatus" and returns this builder for chaining.
     */
    public VipPayIntentBuilder setVipStatus(int vipStatus) {
        return super.extra("vipStatus", vipStatus);
    }

}
