package com.zg.cyd.seller.fragment.main;

public class HomepageFragmentBuilder extends
		org.a.a.a.c<HomepageFragmentBuilder, HomepageFragment> {

	/**
	 * Builds the HomepageFragment_ subclass and hands it back under the base HomepageFragment
	 * type.
	 */
	public HomepageFragment a() {
		HomepageFragment_ fragment_ = new HomepageFragment_();
		fragment_.g(a);
		return fragment_;
	}
}
