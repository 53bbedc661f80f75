/*
 * After the server accepts a mark-as-read request, this sets the message to state "1" with its
 * read label and puts it back into the adapter at its stored index.
 */
package com.zg.cyd.seller.activity.message;

import com.zg.cyd.seller.bean.bean.SystemMessage;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

class MarkReadCallback extends ResultCallback<Result> {

    SystemMessage message;
    int position;

    SystemMessageActivity activity;

    MarkReadCallback(SystemMessageActivity systemMessageActivity, SystemMessage message, int position) {
        this.activity = systemMessageActivity;
        this.message = message;
        this.position = position;
    }

    @Override
    public void onSuccess(Result result) {
        message.setMessage_state("1");
        message.setMessage_state_name("已读");
        // Putting the changed object back lets the adapter show it with state "1", which
        // SystemMessageAdapter draws with the gray dot.
        activity.messageAdapter.replaceItem(message, position);
    }
}
