/*
 * Opens the offer details screen from the list's fragment for the tapped offer, passing its offer
 * id, its seller id and the fragment's demand, which is null when no demand argument was given.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;

import com.zg.cyd.seller.activity.buy.OfferDetailsActivity_;
import com.zg.cyd.seller.bean.bean.Offer;

class OfferItemClickListener implements View.OnClickListener {
    final OfferListAdapter adapter;
    final Offer offer;

    OfferItemClickListener(OfferListAdapter adapter, Offer offer) {
        this.adapter = adapter;
        this.offer = offer;
    }

    @Override
    public void onClick(View v) {
        OfferDetailsActivity_.builderFor(adapter.fragment)
                .withOfferId(offer.getOffer_id())
                .withSellerId(offer.getSeller_id())
                .withDemand(adapter.fragment.demand)
                .start();
    }
}
