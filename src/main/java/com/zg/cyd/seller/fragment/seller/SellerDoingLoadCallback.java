/*
 * Handles one page request of seller detail results for SellerDoingFragment. Both outcomes are
 * reported to the fragment's page loader with the append flag, and on success the list and its
 * parsed total count are passed to showItems.
 */
package com.zg.cyd.seller.fragment.seller;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.SellerDetailsBuyResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class SellerDoingLoadCallback extends ResultCallback<SellerDetailsBuyResult> {

    final SellerDoingFragment fragment;
    final boolean append;

    SellerDoingLoadCallback(SellerDoingFragment fragment, boolean append) {
        this.fragment = fragment;
        this.append = append;
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        fragment.pageLoader.handleResult(append, false);
    }

    @Override
    public void onSuccess(SellerDetailsBuyResult result) {
        fragment.pageLoader.handleResult(append, true);
        try {
            // total_count arrives as a string; a parse failure or missing data is caught below, so
            // showItems is skipped after the loader was already told the request succeeded.
            int total_count = Integer.parseInt(result.getData().getTotal_count());
            fragment.showItems(result.getData().getList(), append, total_count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
