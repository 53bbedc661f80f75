/*
 * Builds the BrandCategoryFragment_ subclass rather than the base class and hands it the collected
 * arguments, so that the view binding runs.
 */
package com.zg.cyd.seller.fragment.searchneed;

public class BrandCategoryFragmentBuilder
    extends org.androidannotations.api.builder.FragmentBuilder<BrandCategoryFragmentBuilder, BrandCategoryFragment> {

    public BrandCategoryFragment build() {
        BrandCategoryFragment_ fragment_ = new BrandCategoryFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
