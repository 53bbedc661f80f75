/*
 * Receives the authentication response and hands it to the activity, which updates its status
 * label and the branch that onAuthenticationClick takes.
 */
package com.zg.cyd.seller.activity.account;

import com.zg.cyd.seller.bean.result.AuthInfoResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class AuthInfoCallback extends ResultCallback<AuthInfoResult> {

	final AccountManagementActivity activity;

	AuthInfoCallback(AccountManagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(AuthInfoResult result) {
		activity.updateAuthStatus(result);
	}
}
