/*
 * On a successful info response, stores the VIP record on the activity and redraws its views;
 * failures are left to the base callback.
 */
package com.zg.cyd.seller.activity.vip;

import com.zg.cyd.seller.bean.result.VipResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class VipInfoCallback extends ResultCallback<VipResult> {

	final VipActivity activity;

	VipInfoCallback(VipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(VipResult result) {
		activity.vip = result.getData();
		activity.refreshViews();
	}
}
