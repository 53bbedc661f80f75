package com.zg.cyd.seller.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Keeps its host adapter and calls the host's notifyDataSetChanged() after the inherited onChanged() runs.
 */
class AnimationsFinishedListener extends RecyclerView.AdapterDataObserver {

    final HeaderFooterAdapter host;

    AnimationsFinishedListener(HeaderFooterAdapter host) {
        this.host = host;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        host.notifyDataSetChanged();
    }
}
