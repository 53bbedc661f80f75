package com.zg.cyd.seller.activity.address;

import android.app.Fragment;
import android.content.Context;

import org.a.a.a.a_2;

public class ReceivingAddressIntentBuilder extends a_2<ReceivingAddressIntentBuilder>{
        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;
        public ReceivingAddressIntentBuilder(Context context) {
            super(context, ReceivingAddressActivity_.class);
        }

    public ReceivingAddressIntentBuilder setSelect(boolean isSelect) {
        return super.a("isSelect", isSelect);
    }

    @Override
    public void a(int requestCode) {
        if (supportFragment != null) {
            supportFragment.a(b, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(b, requestCode);
        } else {
            super.a(requestCode);
        }
    }

    public ReceivingAddressIntentBuilder setSelectedAddressId(int selectedAddressId) {
        return super.a("selectedAddressId", selectedAddressId);
    }
}
