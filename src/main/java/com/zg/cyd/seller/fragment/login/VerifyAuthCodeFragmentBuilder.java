/*
 * Builds a VerifyAuthCodeFragment_ with an arguments bundle. withPhone stores "phoneStr" and
 * withActionType stores "actionType", matching the keys VerifyAuthCodeFragment_.readArguments
 * reads. If actionType is never set, the fragment keeps its default of 0.
 */
package com.zg.cyd.seller.fragment.login;

import org.androidannotations.api.builder.FragmentBuilder;

public class VerifyAuthCodeFragmentBuilder extends FragmentBuilder<VerifyAuthCodeFragmentBuilder, VerifyAuthCodeFragment> {
    @Override
    public VerifyAuthCodeFragment build() {
        VerifyAuthCodeFragment_ fragment_ = new VerifyAuthCodeFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public VerifyAuthCodeFragmentBuilder withPhone(String phone){
        args.putString("phoneStr",phone);
        return this;
    }

    public VerifyAuthCodeFragmentBuilder withActionType(int actionType){
        args.putInt("actionType",actionType);
        return this;
    }
}
