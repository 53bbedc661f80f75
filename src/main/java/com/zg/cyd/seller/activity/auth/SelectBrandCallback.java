/*
 * Handles the brand-list request for AuthSelectBrandActivity. On error it shows the empty state.
 * On success it stores the brands, fills selectedMap, sets the remaining-count hint, attaches the
 * adapter and shows the content.
 */
package com.zg.cyd.seller.activity.auth;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Model1Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

class SelectBrandCallback extends ResultCallback<Model1Result> {

    final AuthSelectBrandActivity activity;

    SelectBrandCallback(AuthSelectBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception exception) {
        super.onError(request, exception);
        activity.showEmpty();
    }

    @Override
    public void onSuccess(Model1Result model) {
        activity.brandList = model.getData();
        // An empty map is filled with false for each position, which gives the adapter a key per
        // row; a map that already has entries is kept as it is.
        if (activity.selectedMap.size() == 0) {
            for (int i = 0; i < activity.brandList.size(); i++) {
                activity.selectedMap.put(i, false);
            }
        }
        activity.hintView.setText("您还可以选择" + (10 - activity.checkedCount) + "个主营品牌");
        activity.setupAdapter();
        activity.showContent();
    }
}
