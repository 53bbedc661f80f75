/*
 * Creates a BuyDetailsFragment_ whose arguments Bundle is filled through chained with-calls, and
 * build returns it typed as BuyDetailsFragment.
 */
package com.zg.cyd.seller.fragment.buy;

import com.zg.cyd.seller.bean.bean.DemandDetailsInfo;

public class BuyDetailsFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<BuyDetailsFragmentBuilder, BuyDetailsFragment> {

    public BuyDetailsFragment build() {
        BuyDetailsFragment_ fragment = new BuyDetailsFragment_();
        fragment.setArguments(args);
        return fragment;
    }

    public BuyDetailsFragmentBuilder withDemandDetailsInfo(DemandDetailsInfo demandDetailsInfo) {
        // Stored as Serializable, so reading it back needs this exact key string.
        args.putSerializable("demandDetailsInfo", demandDetailsInfo);
        return this;
    }

}
