/*
 * Builds RequireWriteFragment: build creates the RequireWriteFragment_ subclass and attaches the
 * collected args.
 */
package com.zg.cyd.seller.fragment.editneed;

import org.androidannotations.api.builder.FragmentBuilder;

public class RequireWriteFragmentBuilder extends FragmentBuilder<RequireWriteFragmentBuilder, RequireWriteFragment> {

  @Override
  public RequireWriteFragment build() {
    RequireWriteFragment_ fragment = new RequireWriteFragment_();
    fragment.setArguments(args);
    return fragment;
  }
}
