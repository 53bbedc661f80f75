/*
 * Connects the need-order list container to loading: loadData calls the activity's
 * loadMessages(true) and loadMoreData calls loadMessages(false).
 */
package com.zg.cyd.seller.activity.message;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

class NeedIndentMessageHelper extends RecyclerLayoutBase {

    NeedIndentMessageActivity activity;

    NeedIndentMessageHelper(NeedIndentMessageActivity messageActivity, Activity target, int resId) {
        super(target, resId);
        activity = messageActivity;
    }

    @Override
    public void loadData() {
        activity.loadMessages(true);
    }

    @Override
    public void loadMoreData() {
        activity.loadMessages(false);
    }
}
