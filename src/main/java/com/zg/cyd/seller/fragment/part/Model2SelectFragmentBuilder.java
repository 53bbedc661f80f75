/*
 * Builds a Model2SelectFragment by creating the Model2SelectFragment_ subclass and attaching the
 * argument bundle collected through the inherited FragmentBuilder.
 */
package com.zg.cyd.seller.fragment.part;

import org.androidannotations.api.builder.FragmentBuilder;

public class Model2SelectFragmentBuilder
        extends FragmentBuilder<Model2SelectFragmentBuilder, Model2SelectFragment> {

    @Override
    public Model2SelectFragment build() {
        Model2SelectFragment_ fragment_ = new Model2SelectFragment_();

        fragment_.setArguments(args);

        return fragment_;
    }

}
