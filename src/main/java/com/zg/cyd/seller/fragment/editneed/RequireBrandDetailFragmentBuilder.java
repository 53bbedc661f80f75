/*
 * Builds RequireBrandDetailFragment for the androidannotations FragmentBuilder: build creates the
 * RequireBrandDetailFragment_ subclass and attaches the collected args.
 */
package com.zg.cyd.seller.fragment.editneed;

import org.androidannotations.api.builder.FragmentBuilder;

public class RequireBrandDetailFragmentBuilder extends FragmentBuilder<RequireBrandDetailFragmentBuilder, RequireBrandDetailFragment> {

  @Override
  public RequireBrandDetailFragment build() {
    RequireBrandDetailFragment_ fragment = new RequireBrandDetailFragment_();
    fragment.setArguments(args);
    return fragment;
  }
}
