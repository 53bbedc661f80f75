/*
 * Builds the PartBrandFragment_ subclass with the collected arguments, so callers get the version
 * that binds its views and calls initViews.
 */
package com.zg.cyd.seller.fragment.searchneed;

public class PartBrandFragmentBuilder
    extends org.androidannotations.api.builder.FragmentBuilder<PartBrandFragmentBuilder, PartBrandFragment> {

    public PartBrandFragment build() {
        PartBrandFragment_ fragment_ = new PartBrandFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
