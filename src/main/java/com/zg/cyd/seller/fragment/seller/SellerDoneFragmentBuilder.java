/*
 * Creates a SellerDoneFragment_ whose arguments bundle holds the seller id under "sellerId";
 * setSellerId returns the builder so calls chain before build.
 */
package com.zg.cyd.seller.fragment.seller;

public class SellerDoneFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<SellerDoneFragmentBuilder, SellerDoneFragment> {

	public SellerDoneFragment build() {
		SellerDoneFragment_ fragment = new SellerDoneFragment_();
		fragment.setArguments(args);
		return fragment;
	}

	public SellerDoneFragmentBuilder setSellerId(String sellerId) {
		args.putString("sellerId", sellerId);
		return this;
	}

}
