/*
 * Forwards taps on the quit-login view to logout, which clears the stored user and starts login.
 */
package com.zg.cyd.seller.activity.account;

import android.view.View;

class QuitLoginClickListener implements View.OnClickListener {

	final AccountManagementActivity_ activity;

	QuitLoginClickListener(AccountManagementActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.logout();
	}
}
