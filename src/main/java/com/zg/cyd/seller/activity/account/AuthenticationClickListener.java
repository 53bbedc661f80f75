/*
 * Forwards taps on the authentication row to onAuthenticationClick, which does nothing until the
 * status response has arrived.
 */
package com.zg.cyd.seller.activity.account;

import android.view.View;

class AuthenticationClickListener implements View.OnClickListener {

	final AccountManagementActivity_ activity;

	AuthenticationClickListener(AccountManagementActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onAuthenticationClick();
	}
}
