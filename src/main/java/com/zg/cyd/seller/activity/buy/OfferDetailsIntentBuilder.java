/*
 * Builds an Intent for OfferDetailsActivity_ from a support fragment, carrying a demand, an offer
 * id and a seller id, and starts it.
 */
package com.zg.cyd.seller.activity.buy;

import android.app.Fragment;

import com.zg.cyd.seller.bean.bean.Demand;

public class OfferDetailsIntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder<OfferDetailsIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public OfferDetailsIntentBuilder(android.support.v4.app.Fragment fragment) {
        // The fragment's host activity serves as the Intent's context, and the fragment itself is
        // kept for starting the activity.
        super(fragment.getActivity(), OfferDetailsActivity_.class);
        supportFragment = fragment;
    }

    public OfferDetailsIntentBuilder withDemand(Demand value) {
        return super.extra("demand", value);
    }

    public OfferDetailsIntentBuilder withOfferId(String value) {
        return super.extra("offerId", value);
    }

    public OfferDetailsIntentBuilder withSellerId(String value) {
        return super.extra("sellerId", value);
    }

    /**
     * The constructor always sets supportFragment, so a request for a result goes through that
     * fragment's startActivityForResult and its onActivityResult receives the answer. The other
     * branches apply only when supportFragment is null.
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
