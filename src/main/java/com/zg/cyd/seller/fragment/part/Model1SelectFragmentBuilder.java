/*
 * Builds the brand fragment as its Model1SelectFragment_ subclass, so the view binding applies,
 * and gives it the argument bundle gathered by the builder.
 */
package com.zg.cyd.seller.fragment.part;

public class Model1SelectFragmentBuilder extends
		org.androidannotations.api.builder.FragmentBuilder<Model1SelectFragmentBuilder, Model1SelectFragment> {

	public Model1SelectFragment build() {
		Model1SelectFragment_ fragment_ = new Model1SelectFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}
}
