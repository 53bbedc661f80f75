/*
 * Handles the Part1 list response by storing the returned data in the fragment and switching it
 * between its list and empty states.
 */
package com.zg.cyd.seller.fragment.part;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.PartResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class Part1ResultCallback extends ResultCallback<PartResult> {

    final Part1SelectFragment fragment;

    Part1ResultCallback(Part1SelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request dismissListener, Exception e) {
        // Base error handling runs first, and the fragment then falls back to its empty state.
        super.onError(dismissListener, e);

        fragment.showEmpty();
    }

    @Override
    public void onSuccess(PartResult result) {
        if (result == null) {
            fragment.showEmpty();
        } else {
            // The fragment's list reference is replaced before the notify call, because the
            // adapter reads fragment.parts on each call.
            fragment.parts = result.getData();
            // A null or zero-length data list is shown the same way as a null result.
            if (fragment.parts != null && fragment.parts.size() > 0) {
                fragment.showList();
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.showEmpty();
            }
        }
    }

}
