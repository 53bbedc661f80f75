package com.zg.cyd.seller.fragment.login;

import org.androidannotations.api.builder.FragmentBuilder;

public class VerifyAuthCodeFragmentBuilder extends FragmentBuilder<VerifyAuthCodeFragmentBuilder, VerifyAuthCodeFragment> {

  @Override
  public VerifyAuthCodeFragment build() {
    VerifyAuthCodeFragment_ fragment = new VerifyAuthCodeFragment_();
    fragment.g(args);
    return fragment;
  }

	public VerifyAuthCodeFragmentBuilder withActionType(final int actionType) {
		args.putInt("actionType", actionType);
		return this;
	}

	public VerifyAuthCodeFragmentBuilder withPhone(final String phone) {
		args.putString("phoneStr", phone);
		return this;
	}
}
