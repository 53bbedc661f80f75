/*
 * Runnable posted by BaseFragment.lazyLoad that calls the fragment's onLazyLoad hook once the
 * delay ends.
 */
package com.zg.cyd.seller.fragment;

class LazyLoadRunnable implements Runnable {
	final BaseFragment fragment;
	LazyLoadRunnable(BaseFragment fragment) {
		this.fragment=fragment;
	}

	@Override
	public void run() {
		fragment.onLazyLoad();
	}
}
