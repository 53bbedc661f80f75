package com.zg.cyd.seller.fragment.searchneed;

public class BrandSubModelFragmentBuilder extends org.a.a.a.c<BrandSubModelFragmentBuilder, BrandSubModelFragment> 
{
    public BrandSubModelFragment a()
    {
        // Always returns the underscore subclass rather than the base fragment.
        BrandSubModelFragment_ brandsubmodelfragment_ = new BrandSubModelFragment_();
        brandsubmodelfragment_.g(a);
        return brandsubmodelfragment_;
    }
}
