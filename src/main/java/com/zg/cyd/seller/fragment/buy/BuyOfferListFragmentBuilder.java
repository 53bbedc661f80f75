package com.zg.cyd.seller.fragment.buy;

import com.zg.cyd.seller.bean.bean.Demand;

import java.io.Serializable;

public class BuyOfferListFragmentBuilder extends org.a.a.a.c<BuyOfferListFragmentBuilder, BuyOfferListFragment> {

    /**
     * Always returns BuyOfferListFragment_, whose inject step reads the keys below.
     */
    public BuyOfferListFragment a() {
        BuyOfferListFragment_ fragment = new BuyOfferListFragment_();
        fragment.g(a);
        return fragment;
    }

    public BuyOfferListFragmentBuilder withDemand(Demand demand) {
        // The keys demand and serializable must match restoreArguments in BuyOfferListFragment_.
        a.putSerializable("demand", demand);
        return this;
    }

    public BuyOfferListFragmentBuilder withSerializable(Serializable serializable) {
        a.putSerializable("serializable", serializable);
        return this;
    }

}
