package com.zg.cyd.seller.fragment.searchneed;

public class PartBrandFragmentBuilder
    extends org.a.a.a.c<PartBrandFragmentBuilder, PartBrandFragment> {

    public PartBrandFragment a() {
        // Returns the subclass, which inflates the layout and binds the views.
        PartBrandFragment_ fragment_ = new PartBrandFragment_();
        fragment_.g(a);
        return fragment_;
    }
}
