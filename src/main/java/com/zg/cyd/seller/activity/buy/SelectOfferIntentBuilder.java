/*
 * Builds an Intent for SelectOfferActivity_ that carries a demand and an offer under "demand" and
 * "offer", the keys that activity reads back.
 */
package com.zg.cyd.seller.activity.buy;

import android.app.Fragment;
import android.content.Context;

import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.bean.Offer;

public class SelectOfferIntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder<SelectOfferIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public SelectOfferIntentBuilder(Context context) {
        super(context, SelectOfferActivity_.class);
    }

    public SelectOfferIntentBuilder withDemand(Demand value) {
        return super.extra("demand", value);
    }

    public SelectOfferIntentBuilder withOffer(Offer value) {
        return super.extra("offer", value);
    }

    /**
     * Tries the support fragment, then the framework fragment, then an Activity context through
     * ActivityCompat with lastOptions. A context that is not an Activity is started with
     * startActivity and returns no result.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
            }
        }
    }

}
