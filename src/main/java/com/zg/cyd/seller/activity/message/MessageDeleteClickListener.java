/*
 * Click handler for the delete button of one system message row. It forwards the message and its
 * stored index to the activity, which checks the id and sends the delete request.
 */
package com.zg.cyd.seller.activity.message;

import android.view.View;

import com.zg.cyd.seller.bean.bean.SystemMessage;

class MessageDeleteClickListener implements View.OnClickListener {
    SystemMessage message;
    int position;

    SystemMessageAdapter adapter;

    MessageDeleteClickListener(SystemMessageAdapter adapter, SystemMessage message, int position) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.deleteMessage(message, position);
    }
}
