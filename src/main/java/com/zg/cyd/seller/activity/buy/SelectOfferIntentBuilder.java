package com.zg.cyd.seller.activity.buy;

import android.app.Fragment;
import android.content.Context;

import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.bean.Offer;

public class SelectOfferIntentBuilder
    extends org.a.a.a.a_2<SelectOfferIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public SelectOfferIntentBuilder(Context context) {
        super(context, SelectOfferActivity_.class);
    }

    public SelectOfferIntentBuilder withDemand(Demand value) {
        return super.a("demand", value);
    }

    public SelectOfferIntentBuilder withOffer(Offer value) {
        return super.a("offer", value);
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
