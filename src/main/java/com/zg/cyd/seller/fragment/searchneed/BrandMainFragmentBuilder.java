/*
 * Builds BrandMainFragment_ instances that carry the argument bundle collected by the
 * AndroidAnnotations FragmentBuilder base class.
 */
package com.zg.cyd.seller.fragment.searchneed;

public class BrandMainFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<BrandMainFragmentBuilder, BrandMainFragment>
{
    public BrandMainFragment build()
    {
        BrandMainFragment_ brandmainfragment_ = new BrandMainFragment_();
        brandmainfragment_.setArguments(args);
        return brandmainfragment_;
    }
}
