/*
 * Builds a RefundBuyFragment by creating the RefundBuyFragment_ subclass and attaching the
 * argument bundle collected by the inherited FragmentBuilder.
 */
package com.zg.cyd.seller.fragment.refund;

import org.androidannotations.api.builder.FragmentBuilder;

public class RefundBuyFragmentBuilder
        extends FragmentBuilder<RefundBuyFragmentBuilder, RefundBuyFragment> {

    @Override
    public RefundBuyFragment build() {
        RefundBuyFragment_ fragment_ = new RefundBuyFragment_();

        fragment_.setArguments(args);

        return fragment_;
    }

}
