/*
 * Dialog button handler that, when pressed, asks the push message activity to delete the page of
 * messages it is currently showing.
 */
package com.zg.cyd.seller.activity.message;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

	final PushIndentMessageActivity activity ;
	ConfirmClickListener(PushIndentMessageActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.deleteCurrentPage() ;
	}
}
