package com.zg.cyd.seller.activity.address;

import android.app.Fragment;
import android.content.Context;

import org.a.a.a.a_2;

public class UpdateAddressIntentBuilder extends a_2<UpdateAddressIntentBuilder>{
        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;
        public UpdateAddressIntentBuilder(Context context) {
            super(context, UpdateAddressActivity_.class);
        }

    public UpdateAddressIntentBuilder setAddressId(int addressId) {
        return super.a("addressId", addressId);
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
}
