/*
 * Adds up the three unread message counts from a message center response and shows the total on
 * the fragment's messageNumber badge.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;

import com.zg.cyd.seller.bean.bean.MessageCenter;
import com.zg.cyd.seller.bean.result.MessageCenterResult;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.StringUtils;

class MessageCountCallback extends ResultCallback<MessageCenterResult> {

    final BuyMainFragment fragment;

    MessageCountCallback(BuyMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MessageCenterResult result) {
        MessageCenter messageCenter = result.getData();
        String mNotice = messageCenter.getPush_order_msg_count();
        String mSystem = messageCenter.getSystem_msg_count();
        String mPurchase = messageCenter.getDemand_order_msg_count();
        // The counts arrive as strings, and each empty one is set to "0" so that the parse below
        // gets a number for every field.
        if (StringUtils.isEmpty(mNotice)) {
            mNotice = "0";
        }
        if (StringUtils.isEmpty(mSystem)) {
            mSystem = "0";
        }
        if (StringUtils.isEmpty(mPurchase)) {
            mPurchase = "0";
        }
        int count = Integer.parseInt(mNotice) + Integer.parseInt(mSystem) + Integer.parseInt(mPurchase);
        // The badge caps at 99 and is hidden at zero. Counts 3, 0 and 120 sum to 123, which is
        // shown as 99; counts 2, 0 and 1 show 3; all zeros hide the badge.
        if (count >= 99) {
            fragment.messageNumber.setText("99");
            fragment.messageNumber.setVisibility(View.VISIBLE);
        } else if (count > 0) {
            fragment.messageNumber.setText(String.valueOf(count));
            fragment.messageNumber.setVisibility(View.VISIBLE);
        } else {
            fragment.messageNumber.setVisibility(View.GONE);
        }
    }
}
