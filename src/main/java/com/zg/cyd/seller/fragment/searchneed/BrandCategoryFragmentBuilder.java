package com.zg.cyd.seller.fragment.searchneed;

public class BrandCategoryFragmentBuilder
    extends org.a.a.a.c<BrandCategoryFragmentBuilder, BrandCategoryFragment> {

    public BrandCategoryFragment a() {
        // Returns the subclass, which inflates the layout and binds the views.
        BrandCategoryFragment_ fragment_ = new BrandCategoryFragment_();
        fragment_.g(a);
        return fragment_;
    }
}
