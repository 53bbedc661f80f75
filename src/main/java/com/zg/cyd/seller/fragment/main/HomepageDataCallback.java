/*
 * Success callback for the homepage request. It stores the response data on the fragment and pulls
 * buyDetails out of that data's getTransCol13 payload. Only then does it call bindHomepage, so
 * binding sees both new values.
 */
package com.zg.cyd.seller.fragment.main;

import com.zg.cyd.seller.bean.result.HomepageResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class HomepageDataCallback extends ResultCallback<HomepageResult> {
    final HomepageFragment fragment;

    HomepageDataCallback(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HomepageResult response) {
        fragment.homepage = response.getData();
        fragment.buyDetails = fragment.homepage.getTransCol13().getData();
        fragment.bindHomepage();
    }
}
