/*
 * Builds a GetAuthCodeFragment_ with an arguments bundle. actionType is stored under the
 * "actionType" key, which GetAuthCodeFragment_.readArguments reads back during onCreate.
 */
package com.zg.cyd.seller.fragment.login;

import org.androidannotations.api.builder.FragmentBuilder;

public class GetAuthCodeFragmentBuilder extends FragmentBuilder<GetAuthCodeFragmentBuilder, GetAuthCodeFragment> {
    @Override
    public GetAuthCodeFragment build() {
        GetAuthCodeFragment_ fragment_ = new GetAuthCodeFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public GetAuthCodeFragmentBuilder actionType(int actionType){
        args.putInt("actionType", actionType);
        return this;
    }
}
