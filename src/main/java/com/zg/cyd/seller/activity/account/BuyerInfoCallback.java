/*
 * Stores the buyer-info response on the activity and redraws the account fields. A null result is
 * ignored and the old accountInfo kept; null data clears accountInfo, and showAccountInfo then
 * skips drawing.
 */
package com.zg.cyd.seller.activity.account;

import com.zg.cyd.seller.bean.result.AccountManagementResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class BuyerInfoCallback extends ResultCallback<AccountManagementResult> {

	final AccountManagementActivity activity;

	BuyerInfoCallback(AccountManagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(AccountManagementResult result) {
		if (result != null) {
			activity.accountInfo = result.getData();
			activity.showAccountInfo();
		}
	}
}
