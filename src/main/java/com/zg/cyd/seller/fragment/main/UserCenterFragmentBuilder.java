/*
 * Builder whose build() creates the generated UserCenterFragment_ subclass and gives it the
 * builder's args as its arguments Bundle.
 */
package com.zg.cyd.seller.fragment.main;

public class UserCenterFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<UserCenterFragmentBuilder, UserCenterFragment> {

    public UserCenterFragment build() {
        UserCenterFragment_ fragment_ = new UserCenterFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
