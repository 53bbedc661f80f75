/*
 * Builds RequirePartDetailFragment for the androidannotations FragmentBuilder: build creates the
 * RequirePartDetailFragment_ subclass and attaches the collected args.
 */
package com.zg.cyd.seller.fragment.editneed;

import org.androidannotations.api.builder.FragmentBuilder;

public class RequirePartDetailFragmentBuilder extends FragmentBuilder<RequirePartDetailFragmentBuilder, RequirePartDetailFragment> {

  @Override
  public RequirePartDetailFragment build() {
    RequirePartDetailFragment_ fragment = new RequirePartDetailFragment_();
    fragment.setArguments(args);
    return fragment;
  }
}
