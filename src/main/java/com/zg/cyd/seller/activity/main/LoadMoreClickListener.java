/*
 * Requests the next page of matching parts when the list footer is tapped; VinPartListActivity
 * tracks and advances the page number.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener {
    final VinPartListActivity activity;

    LoadMoreClickListener(VinPartListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadParts();
    }
}
