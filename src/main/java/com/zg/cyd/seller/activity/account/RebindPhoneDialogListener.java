/*
 * Handles the rebind dialog's confirm button by opening the binding screen with the current mobile
 * as phoneStr, which makes that screen run the rebinding flow.
 */
package com.zg.cyd.seller.activity.account;

import android.content.DialogInterface;

class RebindPhoneDialogListener implements DialogInterface.OnClickListener {

	final AccountManagementActivity activity;

	RebindPhoneDialogListener(AccountManagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Nothing opens if the account info has not loaded.
		if (activity.accountInfo != null) {
			BindingPhoneActivity_.intentFor(activity).withPhoneStr(activity.accountInfo.getMember_mobile()).start();
		}
	}
}
