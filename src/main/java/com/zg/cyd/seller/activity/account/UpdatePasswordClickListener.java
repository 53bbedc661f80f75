/*
 * Forwards taps on the update-password row to onUpdatePasswordClick, which opens the password
 * screen.
 */
package com.zg.cyd.seller.activity.account;

import android.view.View;

class UpdatePasswordClickListener implements View.OnClickListener {

	final AccountManagementActivity_ activity;

	UpdatePasswordClickListener(AccountManagementActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onUpdatePasswordClick();
	}
}
