/*
 * Receives each page requested by VinPartListActivity.loadParts. A success goes to showResult,
 * which appends the parts and updates the footer; a failure runs the base handling and then shows
 * the empty view.
 */
package com.zg.cyd.seller.activity.main;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.PlatformStorageResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class PartsDetailCallback extends ResultCallback<PlatformStorageResult> {
    final VinPartListActivity activity;

    PartsDetailCallback(VinPartListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        activity.showEmpty();
    }

    @Override
    public void onSuccess(PlatformStorageResult response) {
        activity.showResult(response);
    }
}
