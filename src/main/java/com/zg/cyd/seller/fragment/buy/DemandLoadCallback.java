/*
 * Handles the response to a demand list request. It carries the refresh flag it was built with, so
 * the list controller can tell a reload from a further page. On success, the fragment's demands
 * field is replaced and updateList receives the total count.
 */
package com.zg.cyd.seller.fragment.buy;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.DemandResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class DemandLoadCallback extends ResultCallback<DemandResult> {

    final BuyMainFragment fragment;

    final boolean refresh;

    DemandLoadCallback(BuyMainFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        // A failed request still reports back, so the controller can end its loading state.
        fragment.listController.handleResult(refresh, false);
    }

    @Override
    public void onSuccess(DemandResult result) {
        // Loading is marked finished before the data is stored and handed to updateList with the total
        // count.
        fragment.listController.handleResult(refresh, true);
        fragment.demands = result.getData();
        fragment.updateList(refresh, result.getTotal_count());
    }
}
