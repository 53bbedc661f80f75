package com.zg.cyd.seller.fragment.searchneed;

public class BrandMainFragmentBuilder extends org.a.a.a.c<BrandMainFragmentBuilder, BrandMainFragment>
{
    public BrandMainFragment a()
    {
        // Always hands out the underscore subclass, never a plain BrandMainFragment.
        BrandMainFragment_ brandmainfragment_ = new BrandMainFragment_();
        brandmainfragment_.g(a);
        return brandmainfragment_;
    }
}
