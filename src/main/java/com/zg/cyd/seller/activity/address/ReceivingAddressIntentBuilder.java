/*
 * Builds the intent that opens ReceivingAddressActivity_, carrying the isSelect and
 * selectedAddressId extras, and can launch it for a result from whichever host is available.
 */
package com.zg.cyd.seller.activity.address;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class ReceivingAddressIntentBuilder extends ActivityIntentBuilder<ReceivingAddressIntentBuilder>{
        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;
        public ReceivingAddressIntentBuilder(Context context) {
            super(context, ReceivingAddressActivity_.class);
        }

    public ReceivingAddressIntentBuilder setSelect(boolean isSelect) {
        return super.extra("isSelect", isSelect);
    }

    @Override
    public void startForResult(int requestCode) {
        // Hosts are tried in this order: support fragment, then framework fragment, then the
        // context. An Activity context goes through ActivityCompat with lastOptions. Any other
        // context can only start the screen, so requestCode is dropped in that case.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }

    public ReceivingAddressIntentBuilder setSelectedAddressId(int selectedAddressId) {
        return super.extra("selectedAddressId", selectedAddressId);
    }
}
