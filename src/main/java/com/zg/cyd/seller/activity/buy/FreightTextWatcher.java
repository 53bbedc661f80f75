package com.zg.cyd.seller.activity.buy;

/**
 * Recomputes the total price whenever freightView changes, as PriceTextWatcher does for the price.
 */
class FreightTextWatcher extends PriceTextWatcher {

    FreightTextWatcher(EditOfferActivity activity) {
        super(activity);
    }
}
