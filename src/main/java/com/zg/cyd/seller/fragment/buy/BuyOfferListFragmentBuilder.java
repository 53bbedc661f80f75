/*
 * Puts the demand and the offer list into a fragment's arguments under the keys demand and
 * serializable, then builds a BuyOfferListFragment_ with them.
 */
package com.zg.cyd.seller.fragment.buy;

import com.zg.cyd.seller.bean.bean.Demand;

import java.io.Serializable;

public class BuyOfferListFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<BuyOfferListFragmentBuilder, BuyOfferListFragment> {

    public BuyOfferListFragment build() {
        BuyOfferListFragment_ fragment = new BuyOfferListFragment_();
        fragment.setArguments(args);
        return fragment;
    }

    public BuyOfferListFragmentBuilder withDemand(Demand demand) {
        args.putSerializable("demand", demand);
        return this;
    }

    /**
     * Must carry the List of Offer that initView later casts from offersArgument.
     */
    public BuyOfferListFragmentBuilder withSerializable(Serializable serializable) {
        args.putSerializable("serializable", serializable);
        return this;
    }

}
