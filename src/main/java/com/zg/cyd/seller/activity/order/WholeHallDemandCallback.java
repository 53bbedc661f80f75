/*
 * Returns one page of whole-hall demands to WholeHallOrderActivity. The refresh flag says whether
 * the request reloaded the list or appended a page. Both outcomes report to listPager, and success
 * also passes the data and total count to updateListFor.
 */
package com.zg.cyd.seller.activity.order;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.DemandResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class WholeHallDemandCallback extends ResultCallback<DemandResult> {
    final WholeHallOrderActivity activity;
    final boolean refresh;

    WholeHallDemandCallback(WholeHallOrderActivity activity,
                            boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        activity.listPager.handleResult(refresh, false);
    }

    @Override
    public void onSuccess(DemandResult result) {
        activity.listPager.handleResult(refresh, true);
        WholeHallOrderActivity.updateListFor(activity, result.getData(), refresh, result.getTotal_count());
    }
}
