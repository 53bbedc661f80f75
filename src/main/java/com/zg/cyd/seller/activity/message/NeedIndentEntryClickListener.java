/*
 * Click handler for the need-order entry in the message center; each tap calls openNeedMessages on
 * the held MessageCenterActivity_.
 */
package com.zg.cyd.seller.activity.message;

import android.view.View;

class NeedIndentEntryClickListener implements View.OnClickListener {

    MessageCenterActivity_ activity;

    NeedIndentEntryClickListener(MessageCenterActivity_ messageCenterActivity_)
    {
        activity = messageCenterActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.openNeedMessages();
    }
}
