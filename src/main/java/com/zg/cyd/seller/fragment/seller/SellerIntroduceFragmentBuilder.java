package com.zg.cyd.seller.fragment.seller;

public class SellerIntroduceFragmentBuilder extends org.a.a.a.c<SellerIntroduceFragmentBuilder, SellerIntroduceFragment> {

	/**
	 * Builds the SellerIntroduceFragment_ subclass; this builder sets no arguments.
	 */
	public SellerIntroduceFragment a() {
		SellerIntroduceFragment_ fragment = new SellerIntroduceFragment_();
		fragment.g(a);
		return fragment;
	}

}
