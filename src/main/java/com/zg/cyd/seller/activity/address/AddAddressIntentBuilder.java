/*
 * Builds and launches the intent that opens AddAddressActivity_.
 */
package com.zg.cyd.seller.activity.address;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class AddAddressIntentBuilder extends
        ActivityIntentBuilder<AddAddressIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public AddAddressIntentBuilder(Context paramContext) {
        super(paramContext, AddAddressActivity_.class);
    }

    @Override
    public void startForResult(int paramInt) {
        if (this.supportFragment != null) {
            this.supportFragment.startActivityForResult(this.intent, paramInt);
            return;
        }
        if (this.fragment != null) {
            this.fragment.startActivityForResult(this.intent, paramInt);
            return;
        }
        if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, paramInt, lastOptions); else context.startActivity(intent);
    }
}
