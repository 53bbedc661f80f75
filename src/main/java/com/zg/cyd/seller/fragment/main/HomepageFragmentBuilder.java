/*
 * Builds the fragment as its HomepageFragment_ subclass and gives it the argument bundle gathered
 * by the base builder.
 */
package com.zg.cyd.seller.fragment.main;

public class HomepageFragmentBuilder extends
		org.androidannotations.api.builder.FragmentBuilder<HomepageFragmentBuilder, HomepageFragment> {

	public HomepageFragment build() {
		HomepageFragment_ fragment_ = new HomepageFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}
}
