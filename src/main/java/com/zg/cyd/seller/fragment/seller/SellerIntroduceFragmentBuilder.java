/*
 * Creates a SellerIntroduceFragment_ with the builder's arguments bundle attached; this builder
 * sets no arguments of its own.
 */
package com.zg.cyd.seller.fragment.seller;

public class SellerIntroduceFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<SellerIntroduceFragmentBuilder, SellerIntroduceFragment> {

	public SellerIntroduceFragment build() {
		SellerIntroduceFragment_ fragment = new SellerIntroduceFragment_();
		fragment.setArguments(args);
		return fragment;
	}

}
