/*
 * Click handler for a row's delete button; it hands the bound message and its row position to the
 * need-indent activity, which performs the delete.
 */
package com.zg.cyd.seller.activity.message;

import android.view.View;

import com.zg.cyd.seller.bean.bean.NeedIndentMessage;

class MessageDeleteClickListener2 implements View.OnClickListener {

	final NeedIndentMessageAdapter adapter;
	final NeedIndentMessage message;
	final int position;

	MessageDeleteClickListener2(NeedIndentMessageAdapter adapter,
			NeedIndentMessage message, int position) {
		super();
		this.adapter = adapter;
		this.message = message;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The position was captured when the row was bound, so it refers to the list as it stood
		// at that bind.
		adapter.activity.deleteMessage(message, position);
	}
}
