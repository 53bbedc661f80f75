/*
 * Holds a BuyDetailsActivity and, once authentication succeeds, launches the offer-editing screen
 * through its intent builder's withDemandId and start chain.
 */
package com.zg.cyd.seller.activity.buy;

import com.zg.cyd.seller.area.AuthCallback;

/**
 * On onAuthenticated, opens EditOfferActivity_ for the activity's current demandId.
 */
class BuyDetailsEditOfferAction implements AuthCallback {
    private final BuyDetailsActivity activity;

    BuyDetailsEditOfferAction(BuyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthenticated() {
        // demandId is read when the callback fires, not when this object is built.
        EditOfferActivity_.newIntentBuilder(activity).withDemandId(activity.demandId).start();
    }
}
