package com.zg.cyd.seller.fragment.main;

public class WholeMainFragmentBuilder extends org.a.a.a.c<WholeMainFragmentBuilder, WholeMainFragment> {

    public WholeMainFragment a() {
        WholeMainFragment_ fragment_ = new WholeMainFragment_();
        fragment_.g(a);
        return fragment_;
    }
}
