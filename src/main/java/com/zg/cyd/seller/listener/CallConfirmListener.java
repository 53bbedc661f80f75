/*
 * Positive-button handler for the CallPhoneClickListener dialog. It reads that listener's context
 * and phone and places the call, so the context must be an Activity.
 */
package com.zg.cyd.seller.listener;

import android.app.Activity;
import android.content.DialogInterface;

import com.zg.cyd.seller.util.FileOpenUtils;

class CallConfirmListener implements DialogInterface.OnClickListener {
	final CallPhoneClickListener owner;
	CallConfirmListener(CallPhoneClickListener owner) {
		this.owner=owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		FileOpenUtils.callPhone((Activity)owner.context, owner.phone);
	}
}
