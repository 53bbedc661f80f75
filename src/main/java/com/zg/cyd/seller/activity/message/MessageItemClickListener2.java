/*
 * Row click handler that routes by message state: an unread message goes through a mark-read
 * request first, and any other state opens the detail directly.
 */
package com.zg.cyd.seller.activity.message;

import android.view.View;

import com.zg.cyd.seller.bean.bean.NeedIndentMessage;

class MessageItemClickListener2 implements View.OnClickListener {

	final NeedIndentMessageAdapter adapter;
	final NeedIndentMessage message;
	final int position;

	MessageItemClickListener2(NeedIndentMessageAdapter adapter,
			NeedIndentMessage message, int position) {
		super();
		this.adapter = adapter;
		this.message = message;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Only the exact string "0" triggers the server call; "1" or any other value goes straight
		// to the detail.
		if (message.getMessage_state().equals("0")) {
			adapter.activity.markMessageRead(message, position);
		} else {
			adapter.activity.openMessageDetail(message);
		}
	}

}
