package com.zg.cyd.seller.activity.main;

import android.app.Fragment;
import android.content.Context;

public class PartsCodeQueryIntentBuilder extends org.a.a.a.a_2<PartsCodeQueryIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    /**
     * Targets PartsCodeQueryActivity_. The receiving activity must read the extras by the exact
     * keys "partsCode" and "brandId".
     */
    public PartsCodeQueryIntentBuilder(Context context) {
        super(context, PartsCodeQueryActivity_.class);
    }

    public PartsCodeQueryIntentBuilder setPartsCode(String partsCode) {

        // Returns this builder typed as itself, so setters can chain.
        return super.a("partsCode", partsCode);
    }
    public PartsCodeQueryIntentBuilder setBrandId(String brandId){
        return super.a("brandId",brandId);
    }
    // Starts the activity for a result through the given fragment, if any
    @Override
    public void a(int i) {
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
