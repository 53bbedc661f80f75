package com.zg.cyd.seller.activity.order;

/**
 * Recomputes the total price whenever freightView changes, as OfferPriceWatcher does for the price.
 */
class FreightWatcher extends OfferPriceWatcher {

    FreightWatcher(UpdatePriceActivity activity) {
        super(activity);
    }
}
