/*
 * Dialog button handler that closes the dialog it belongs to and leaves the push message
 * activity's list and data untouched.
 */
package com.zg.cyd.seller.activity.message;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

	final PushIndentMessageActivity activity ;
	DismissClickListener(PushIndentMessageActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
