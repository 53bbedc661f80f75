package com.zg.cyd.seller.fragment.main;

import android.view.View;

import com.zg.cyd.seller.bean.bean.MessageCenter;
import com.zg.cyd.seller.bean.result.MessageCenterResult;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.StringUtils;

class WholeMainMessageCountCallback extends ResultCallback<MessageCenterResult> {
    final WholeMainFragment fragment;

    WholeMainMessageCountCallback(WholeMainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sums the push, system and demand message counts and shows the total on the toolbar badge.
     * The badge is capped at "99" and hidden when the total is zero or less.
     */
    @Override
    public void onSuccess(MessageCenterResult response) {
        MessageCenter data = response.getData();
        String push_order_msg_count = data.getPush_order_msg_count();
        String system_msg_count = data.getSystem_msg_count();
        String demand_order_msg_count = data.getDemand_order_msg_count();
        // Null or empty counts become "0" before parsing. Non-numeric strings still make parseInt
        // throw NumberFormatException.
        if (StringUtils.isEmpty(push_order_msg_count)) {
            push_order_msg_count = "0";
        }
        if (StringUtils.isEmpty(system_msg_count)) {
            system_msg_count = "0";
        }
        if (StringUtils.isEmpty(demand_order_msg_count)) {
            demand_order_msg_count = "0";
        }
        int pushCount = Integer.parseInt(push_order_msg_count);
        int systemCount = Integer.parseInt(system_msg_count);
        int demandCount = Integer.parseInt(demand_order_msg_count);
        int msg = pushCount + systemCount + demandCount;
        // The cap includes 99 itself. For example, counts "3", "" and "97" sum to 3 + 0 + 97 =
        // 100, and the badge shows "99".
        if (msg >= 99) {
            fragment.messageNumber.setText("99");
            fragment.messageNumber.setVisibility(View.VISIBLE);
        } else if (msg > 0) {
            fragment.messageNumber.setText(String.valueOf(msg));
            fragment.messageNumber.setVisibility(View.VISIBLE);
        } else {
            fragment.messageNumber.setVisibility(View.GONE);
        }
    }
}
