/*
 * Builds a SetPasswordFragment_ with its arguments. actionType goes under "actionType" and the
 * phone under "phoneStr", the same keys SetPasswordFragment_.readArguments looks for, so changing
 * a key on one side alone would leave the field at its default.
 */
package com.zg.cyd.seller.fragment.login;

import org.androidannotations.api.builder.FragmentBuilder;

public class SetPasswordFragmentBuilder extends FragmentBuilder<SetPasswordFragmentBuilder, SetPasswordFragment> {
    @Override
    public SetPasswordFragment build() {
        SetPasswordFragment_ fragment_ = new SetPasswordFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public SetPasswordFragmentBuilder actionType(int actionType){
        args.putInt("actionType",actionType);
        return this;
    }

    public SetPasswordFragmentBuilder phone(String phone){
        args.putString("phoneStr",phone);
        return this;
    }
}
