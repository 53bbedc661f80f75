/*
 * Success callback that hands the MessageCenter payload of the response to the fragment's
 * updateMessageCount.
 */
package com.zg.cyd.seller.fragment.main;

import com.zg.cyd.seller.bean.bean.MessageCenter;
import com.zg.cyd.seller.bean.result.MessageCenterResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class HomepageMessageCallback extends ResultCallback<MessageCenterResult> {

    final HomepageFragment fragment;

    HomepageMessageCallback(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MessageCenterResult response) {
        // A null response is skipped. A response whose getData() is null still reaches
        // updateMessageCount, with null.
        if (response != null) {
            MessageCenter data = response.getData();
            fragment.updateMessageCount(data);
        }
    }
}
