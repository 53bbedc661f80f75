/*
 * Builds a Part1SelectFragment by creating the Part1SelectFragment_ subclass and handing it the
 * argument bundle collected by the inherited FragmentBuilder.
 */
package com.zg.cyd.seller.fragment.part;

import org.androidannotations.api.builder.FragmentBuilder;

public class Part1SelectFragmentBuilder
        extends FragmentBuilder<Part1SelectFragmentBuilder, Part1SelectFragment> {

    @Override
    public Part1SelectFragment build() {
        Part1SelectFragment_ fragment_ = new Part1SelectFragment_();

        fragment_.setArguments(args);

        return fragment_;
    }

}
