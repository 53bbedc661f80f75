/*
 * Recycler layout subclass whose two load hooks both call the push activity's loadMessages and
 * differ only in the boolean flag they pass.
 */
package com.zg.cyd.seller.activity.message;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

class PushMessagePageLoadListener extends RecyclerLayoutBase {

	final PushIndentMessageActivity activity ;

	PushMessagePageLoadListener(PushIndentMessageActivity activity,
			Activity context, int rootViewId) {
		super(context, rootViewId);
		this.activity = activity;
	}

	/**
	 * loadData loads as a refresh (true); loadMoreData loads with refreshing false.
	 */
	@Override
	public void loadData() {
		activity.loadMessages(true) ;
	}

	@Override
	public void loadMoreData() {
		activity.loadMessages(false) ;
	}
	
}
