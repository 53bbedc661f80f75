/*
 * Builds a Part2SelectFragment by creating the Part2SelectFragment_ subclass and attaching the
 * argument bundle collected by the inherited FragmentBuilder.
 */
package com.zg.cyd.seller.fragment.part;

import org.androidannotations.api.builder.FragmentBuilder;

public class Part2SelectFragmentBuilder
        extends FragmentBuilder<Part2SelectFragmentBuilder, Part2SelectFragment> {

    @Override
    public Part2SelectFragment build() {
        Part2SelectFragment_ fragment_ = new Part2SelectFragment_();

        fragment_.setArguments(args);

        return fragment_;
    }

}
