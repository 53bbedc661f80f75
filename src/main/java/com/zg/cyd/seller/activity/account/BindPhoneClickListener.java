/*
 * Forwards taps on the phone row to onPhoneClick, which either opens binding or shows the rebind
 * dialog.
 */
package com.zg.cyd.seller.activity.account;

import android.view.View;

class BindPhoneClickListener implements View.OnClickListener {

	final AccountManagementActivity_ activity;

	BindPhoneClickListener(AccountManagementActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onPhoneClick();
	}
}
