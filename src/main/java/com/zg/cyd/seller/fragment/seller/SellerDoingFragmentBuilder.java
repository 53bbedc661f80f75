package com.zg.cyd.seller.fragment.seller;

public class SellerDoingFragmentBuilder extends org.a.a.a.c<SellerDoingFragmentBuilder, SellerDoingFragment> {

	public SellerDoingFragment a() {
		SellerDoingFragment_ fragment = new SellerDoingFragment_();
		fragment.g(a);
		return fragment;
	}

	/**
	 * Stored under the "sellerId" key; returns this so calls can chain.
	 */
	public SellerDoingFragmentBuilder setSellerId(String sellerId) {
		a.putString("sellerId", sellerId);
		return this;
	}

}
