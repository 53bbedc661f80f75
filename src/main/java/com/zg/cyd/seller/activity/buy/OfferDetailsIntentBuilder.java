package com.zg.cyd.seller.activity.buy;

import android.app.Fragment;

import com.zg.cyd.seller.bean.bean.Demand;

public class OfferDetailsIntentBuilder
    extends org.a.a.a.a_2<OfferDetailsIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public OfferDetailsIntentBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.i(), OfferDetailsActivity_.class);
        supportFragment = fragment;
    }

    public OfferDetailsIntentBuilder withDemand(Demand value) {
        return super.a("demand", value);
    }

    public OfferDetailsIntentBuilder withOfferId(String value) {
        return super.a("offerId", value);
    }

    public OfferDetailsIntentBuilder withSellerId(String value) {
        return super.a("sellerId", value);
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
