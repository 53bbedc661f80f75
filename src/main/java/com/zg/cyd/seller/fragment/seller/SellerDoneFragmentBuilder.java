package com.zg.cyd.seller.fragment.seller;

public class SellerDoneFragmentBuilder extends org.a.a.a.c<SellerDoneFragmentBuilder, SellerDoneFragment> {

	public SellerDoneFragment a() {
		SellerDoneFragment_ fragment = new SellerDoneFragment_();
		fragment.g(a);
		return fragment;
	}

	/**
	 * Stored under the "sellerId" key; returns this so calls can chain.
	 */
	public SellerDoneFragmentBuilder setSellerId(String sellerId) {
		a.putString("sellerId", sellerId);
		return this;
	}

}
