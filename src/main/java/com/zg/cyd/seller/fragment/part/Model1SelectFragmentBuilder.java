package com.zg.cyd.seller.fragment.part;

public class Model1SelectFragmentBuilder extends
		org.a.a.a.c<Model1SelectFragmentBuilder, Model1SelectFragment> {

	/**
	 * Creates Model1SelectFragment_, the subclass that binds the views, and returns it as the base
	 * type.
	 */
	public Model1SelectFragment a() {
		Model1SelectFragment_ fragment_ = new Model1SelectFragment_();
		fragment_.g(a);
		return fragment_;
	}
}
