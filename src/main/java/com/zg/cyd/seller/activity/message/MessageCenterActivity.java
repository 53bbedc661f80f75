/*
 * Shows the seller's message center: three entries for system, push and demand messages, each with
 * a count badge. On every resume it requests the message index for the stored user, or opens login
 * when no user id is stored. MessageCenterCallback receives this activity and is the only path
 * shown for the counts to reach setBadgeText. Taps on the entries call the open methods, which
 * start the matching list screens.
 */
package com.zg.cyd.seller.activity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.StringUtils;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseActivity {

    /**
     * Tapping this row opens the system message list; systemCount below it is its badge.
     */
    protected LinearLayout systemLayout;
    protected TextView systemCount;

    protected LinearLayout pushLayout;
    protected TextView pushCount;

    protected LinearLayout needLayout;
    protected TextView needCount;

    // 视图绑定完成后调用
    protected void onContentReady() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so badge counts are fetched again each time the
        // user comes back from a list screen.
        loadMessageIndex();
    }

    private void loadMessageIndex() {
        String memberId = UserPrefs.getUserId();
        // With no stored user id, no request is sent and the login screen is started instead.
        if (StringUtils.isEmpty(memberId)) {
            LoginActivity_.builder(this).start();
            return;
        }
        new RequestBuilder()
                .url("http://api.seller-app.example/AppBV3/Seller/getSellerMsgIndex.html")
                .addParam("memberId", memberId).submit(new MessageCenterCallback(this));
    }

    /**
     * 设置消息条数
     */
    void setBadgeText(TextView badgeView, String count) {
        // Stays 0 when parsing fails, so null, "abc" or "0" all hide the badge. "5" shows "5", and
        // "150" is capped and shows "99".
        int num = 0;
        try {
            num = Integer.parseInt(count);
        } catch (Exception e) {
        }

        if (num >= 99) {
            badgeView.setText("99");
            badgeView.setVisibility(View.VISIBLE);
        } else if (num > 0) {
            badgeView.setText(String.valueOf(num));
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

    /**
     * 推送消息列表
     */
    protected void openPushMessages() {
        PushIndentMessageActivity_.builderFor(this).start();
    }

    /**
     * 需求消息
     */
    protected void openNeedMessages() {
        NeedIndentMessageActivity_.builderFor(this).start();
    }

    /**
     * 系统消息
     */
    protected void openSystemMessages() {
        SystemMessageActivity_.newBuilder(this).start();
    }
}
