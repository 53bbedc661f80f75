package com.zg.cyd.seller.fragment.buy;

import com.zg.cyd.seller.bean.bean.DemandDetailsInfo;

public class BuyDetailsFragmentBuilder extends org.a.a.a.c<BuyDetailsFragmentBuilder, BuyDetailsFragment> {

    /**
     * Always returns BuyDetailsFragment_.
     */
    public BuyDetailsFragment a() {
        BuyDetailsFragment_ fragment = new BuyDetailsFragment_();
        fragment.g(a);
        return fragment;
    }

    public BuyDetailsFragmentBuilder withDemandDetailsInfo(DemandDetailsInfo demandDetailsInfo) {
        // Stored under the key demandDetailsInfo, which must be read back with that same key.
        a.putSerializable("demandDetailsInfo", demandDetailsInfo);
        return this;
    }

}
