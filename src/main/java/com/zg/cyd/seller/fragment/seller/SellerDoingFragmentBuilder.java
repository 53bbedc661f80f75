/*
 * Creates a SellerDoingFragment_ whose arguments bundle holds the seller id under "sellerId";
 * setSellerId returns the builder so calls chain before build.
 */
package com.zg.cyd.seller.fragment.seller;

public class SellerDoingFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<SellerDoingFragmentBuilder, SellerDoingFragment> {

	public SellerDoingFragment build() {
		SellerDoingFragment_ fragment = new SellerDoingFragment_();
		fragment.setArguments(args);
		return fragment;
	}

	public SellerDoingFragmentBuilder setSellerId(String sellerId) {
		args.putString("sellerId", sellerId);
		return this;
	}

}
