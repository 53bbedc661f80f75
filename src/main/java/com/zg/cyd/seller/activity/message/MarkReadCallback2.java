/*
 * On a successful mark-read reply, marks the held message read on the client, redraws its row, and
 * only then opens its detail.
 */
package com.zg.cyd.seller.activity.message;

import com.zg.cyd.seller.bean.bean.NeedIndentMessage;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

class MarkReadCallback2 extends ResultCallback<Result> {

	final NeedIndentMessageActivity activity ;
	final NeedIndentMessage message ;
	final int position ;
	
	MarkReadCallback2(NeedIndentMessageActivity activity, NeedIndentMessage message,
			int position) {
		super();
		this.activity = activity;
		this.message = message;
		this.position = position;
	}

	@Override
	public void onSuccess(Result response)
	{
		// The local copy is updated so the list does not need a reload to show the change.
		message.setMessage_state("1");
		message.setMessage_state_name("已读");
		// Replacing the item at the stored position rebinds that row, which switches its dot to
		// gray.
		activity.adapter.replaceItem(message, position);
		activity.openMessageDetail(message);
	}
}
