package com.zg.cyd.seller.activity.buy;

import android.app.Fragment;
import android.content.Context;

public class EditOfferIntentBuilder
    extends org.a.a.a.a_2<EditOfferIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public EditOfferIntentBuilder(Context context) {
        super(context, EditOfferActivity_.class);
    }

    public EditOfferIntentBuilder withDemandId(String value) {
        return super.a("demandId", value);
    }

    @Override
    public void a(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.a(b, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(b, requestCode);
            } else {
                super.a(requestCode);
            }
        }
    }

}
