/*
 * Builds BrandSubModelFragment_ instances with the arguments gathered through the
 * AndroidAnnotations FragmentBuilder base class and returns them typed as BrandSubModelFragment.
 */
package com.zg.cyd.seller.fragment.searchneed;

public class BrandSubModelFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<BrandSubModelFragmentBuilder, BrandSubModelFragment> 
{
    public BrandSubModelFragment build()
    {
        BrandSubModelFragment_ brandsubmodelfragment_ = new BrandSubModelFragment_();
        brandsubmodelfragment_.setArguments(args);
        return brandsubmodelfragment_;
    }
}
