/*
 * Handles a tap on a system message row by asking the activity to mark it read. Only messages in
 * state "0" send a request, so tapping a row in any other state does nothing.
 */
package com.zg.cyd.seller.activity.message;

import android.view.View;

import com.zg.cyd.seller.bean.bean.SystemMessage;

class MessageItemClickListener implements View.OnClickListener {


    SystemMessage message;
    SystemMessageAdapter adapter;
    int position;

    MessageItemClickListener(SystemMessageAdapter adapter, SystemMessage message, int position) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (message.getMessage_state().equals("0")) {
            adapter.activity.markMessageRead(message, position);
        }
    }
}
