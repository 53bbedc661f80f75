/*
 * Handles the rebind dialog's cancel button by dismissing the dialog held by the activity, and
 * does nothing if that dialog has not been built.
 */
package com.zg.cyd.seller.activity.account;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

	final AccountManagementActivity activity;

	CancelDialogListener(AccountManagementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (activity.alertDialog != null) {
			activity.alertDialog.dismiss();
		}
	}
}
