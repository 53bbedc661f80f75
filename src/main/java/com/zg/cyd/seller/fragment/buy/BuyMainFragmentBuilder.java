/*
 * Creates a BuyMainFragment_ that carries the builder's arguments Bundle and returns it typed as
 * BuyMainFragment.
 */
package com.zg.cyd.seller.fragment.buy;

public class BuyMainFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<BuyMainFragmentBuilder, BuyMainFragment> {

    public BuyMainFragment build() {
        BuyMainFragment_ fragment = new BuyMainFragment_();
        fragment.setArguments(args);
        return fragment;
    }

}
