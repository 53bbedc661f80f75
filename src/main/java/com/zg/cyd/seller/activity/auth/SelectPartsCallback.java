/*
 * Handles the parts-list request for AuthSelectPartsActivity. On error it shows the empty state.
 * On success it stores the parts, fills checkedParts, sets the remaining-count hint, binds the
 * adapter and shows the list.
 */
package com.zg.cyd.seller.activity.auth;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.PartResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class SelectPartsCallback extends ResultCallback<PartResult> {

    final AuthSelectPartsActivity activity;

    SelectPartsCallback(AuthSelectPartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception exception) {
        super.onError(request, exception);
        activity.showEmpty();
    }

    @Override
    public void onSuccess(PartResult partResult) {
        activity.parts = partResult.getData();
        // An empty map gets a false entry for each position, so the adapter has a key per row; a
        // map that already has entries is left unchanged.
        if (activity.checkedParts.size() == 0) {
            for (int i = 0; i < activity.parts.size(); i++) {
                activity.checkedParts.put(i, false);
            }
        }
        activity.hintView.setText("您还可以选择" + (10 - activity.checkedCount) + "个主营分类");

        activity.bindAdapter();
        activity.showList();
    }
}
