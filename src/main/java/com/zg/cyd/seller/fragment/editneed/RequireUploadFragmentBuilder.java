/*
 * Builds RequireUploadFragment: build creates the RequireUploadFragment_ subclass and attaches the
 * collected args.
 */
package com.zg.cyd.seller.fragment.editneed;

import org.androidannotations.api.builder.FragmentBuilder;

public class RequireUploadFragmentBuilder extends FragmentBuilder<RequireUploadFragmentBuilder, RequireUploadFragment> {

  @Override
  public RequireUploadFragment build() {
    RequireUploadFragment_ fragment = new RequireUploadFragment_();
    fragment.setArguments(args);
    return fragment;
  }
}
