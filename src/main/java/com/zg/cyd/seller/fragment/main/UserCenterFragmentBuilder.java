package com.zg.cyd.seller.fragment.main;

public class UserCenterFragmentBuilder extends org.a.a.a.c<UserCenterFragmentBuilder, UserCenterFragment> {

    public UserCenterFragment a() {
        // Builds the subclass, so the view binding in UserCenterFragment_ takes effect.
        UserCenterFragment_ fragment_ = new UserCenterFragment_();
        fragment_.g(a);
        return fragment_;
    }
}
