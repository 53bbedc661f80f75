/*
 * Click handler for the push-order entry in the message center; each tap calls openPushMessages on
 * the held MessageCenterActivity_.
 */
package com.zg.cyd.seller.activity.message;

import android.view.View;

class PushIndentEntryClickListener implements View.OnClickListener {

    MessageCenterActivity_ activity;

    PushIndentEntryClickListener(MessageCenterActivity_ messageCenterActivity_)
    {
        this.activity = messageCenterActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.openPushMessages();
    }
}
