/*
 * Builds a RefundWholeFragment by creating the RefundWholeFragment_ subclass and attaching the
 * argument bundle collected by the inherited FragmentBuilder.
 */
package com.zg.cyd.seller.fragment.refund;

import org.androidannotations.api.builder.FragmentBuilder;

public class RefundWholeFragmentBuilder
        extends FragmentBuilder<RefundWholeFragmentBuilder, RefundWholeFragment> {

    @Override
    public RefundWholeFragment build() {
        RefundWholeFragment_ fragment_ = new RefundWholeFragment_();

        fragment_.setArguments(args);

        return fragment_;
    }

}
