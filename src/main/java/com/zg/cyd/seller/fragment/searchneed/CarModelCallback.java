/*
 * Handles the car-model response for BrandCategoryFragment. A non-empty data list becomes both
 * fragment.models and the adapter's items, and the list is shown. A null, empty or failed response
 * hides the list.
 */
package com.zg.cyd.seller.fragment.searchneed;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Model2Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

class CarModelCallback extends ResultCallback<Model2Result> {
    final BrandCategoryFragment fragment;

    CarModelCallback(BrandCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Model2Result result) {
        fragment.models = result.getData();
        // A null data list is stored in models before this check, so models may be null after an
        // empty response.
        if (fragment.models != null && fragment.models.size() > 0) {
            fragment.showList();
            fragment.adapter.setItems(fragment.models);
        } else {
            fragment.showEmpty();
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        fragment.showEmpty();
    }
}
