/*
 * Delete-button handler for a push message row; it passes the message and the position captured
 * when the row was bound to the activity's deleteMessage.
 */
package com.zg.cyd.seller.activity.message;

import android.view.View;

import com.zg.cyd.seller.bean.bean.PushIndentMessage;

class PushMessageDeleteClickListener implements View.OnClickListener {

	final PushIndentMessageAdapter adapter;
	final PushIndentMessage message;
	final int position;

	PushMessageDeleteClickListener(PushIndentMessageAdapter adapter,
			PushIndentMessage message, int position) {
		super();
		this.adapter = adapter;
		this.message = message;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.deleteMessage(message, position);
	}
}
