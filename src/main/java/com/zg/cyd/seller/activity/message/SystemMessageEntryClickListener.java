/*
 * Click handler for the system message entry in the message center; each tap calls
 * openSystemMessages on the held MessageCenterActivity_.
 */
package com.zg.cyd.seller.activity.message;

import android.view.View;

class SystemMessageEntryClickListener implements View.OnClickListener {

    MessageCenterActivity_ activity;

    SystemMessageEntryClickListener(MessageCenterActivity_ messageCenterActivity_)
    {
        activity = messageCenterActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.openSystemMessages();
    }
}
