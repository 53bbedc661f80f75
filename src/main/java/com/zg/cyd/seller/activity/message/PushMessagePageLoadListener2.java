package com.zg.cyd.seller.activity.message;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

class PushMessagePageLoadListener2 extends RecyclerLayoutBase {

	final PushIndentMessageActivity2 activity ;

	PushMessagePageLoadListener2(PushIndentMessageActivity2 activity,
			Activity context, int rootViewId) {
		super(context, rootViewId);
		this.activity = activity;
	}

	/**
	 * loadData loads demands as a refresh (true); loadMoreData loads with refreshing false.
	 */
	@Override
	public void loadData() {
		activity.loadDemands(true) ;
	}

	@Override
	public void loadMoreData() {
		activity.loadDemands(false) ;
	}
	
}
