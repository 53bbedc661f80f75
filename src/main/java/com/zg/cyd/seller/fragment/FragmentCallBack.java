/*
 * Empty marker interface that BaseFragment.onAttach requires its host activity to implement.
 */
package com.zg.cyd.seller.fragment;

public interface FragmentCallBack {
}
