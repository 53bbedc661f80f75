/*
 * Row click handler that opens the push detail screen for the tapped message, passing only its
 * vip_push_id; it does not change the message's read state.
 */
package com.zg.cyd.seller.activity.message;

import android.view.View;

import com.zg.cyd.seller.bean.bean.PushIndentMessage;

class PushMessageDetailClickListener implements View.OnClickListener {

	final PushIndentMessageAdapter adapter;
	final PushIndentMessage message;

	PushMessageDetailClickListener(PushIndentMessageAdapter adapter,
			PushIndentMessage message) {
		super();
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		PushIndentMessageActivity2_.builderFor(adapter.activity)
				.setVipPushId(message.getVip_push_id()).start();
	}

}
