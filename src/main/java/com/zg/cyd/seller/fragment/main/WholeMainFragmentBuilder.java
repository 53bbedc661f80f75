/*
 * Builder whose build() creates the generated WholeMainFragment_ and gives it the builder's args
 * as its arguments Bundle.
 */
package com.zg.cyd.seller.fragment.main;

public class WholeMainFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<WholeMainFragmentBuilder, WholeMainFragment> {

    public WholeMainFragment build() {
        WholeMainFragment_ fragment_ = new WholeMainFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
