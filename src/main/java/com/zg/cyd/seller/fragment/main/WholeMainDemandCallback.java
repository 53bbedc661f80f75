/*
 * Callback for a demand-list request that carries the refresh flag it was created with. On error
 * and on success it reports the outcome to the fragment's refreshHelper with that flag. On success
 * it also stores the demands and updates the list with the total count.
 */
package com.zg.cyd.seller.fragment.main;

import com.zg.cyd.seller.bean.result.DemandResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class WholeMainDemandCallback extends ResultCallback<DemandResult> {
    final WholeMainFragment fragment;
    final boolean refresh;

    WholeMainDemandCallback(WholeMainFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onError(com.squareup.okhttp.Request request, Exception e) {
        super.onError(request, e);
        ((WholeMainFragment) fragment).refreshHelper.handleResult(refresh, false);
    }

    @Override
    public void onSuccess(DemandResult response) {
        int totalCount = response.getTotal_count();
        // The demands are stored before updateList runs, so the list update reads the new page.
        fragment.demands = response.getData();
        ((WholeMainFragment) fragment).refreshHelper.handleResult(refresh, true);
        fragment.updateList(refresh, totalCount);
    }
}
