package com.zg.cyd.seller.fragment.buy;

public class BuyMainFragmentBuilder extends org.a.a.a.c<BuyMainFragmentBuilder, BuyMainFragment> {

    /**
     * Always returns BuyMainFragment_, so its layout and view binding apply.
     */
    public BuyMainFragment a() {
        BuyMainFragment_ fragment = new BuyMainFragment_();
        fragment.g(a);
        return fragment;
    }

}
