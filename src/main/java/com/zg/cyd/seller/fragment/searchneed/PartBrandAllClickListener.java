/*
 * Forwards a click to PartBrandFragment.onSelectAll, which reports a null part, meaning no
 * particular part, to the listener.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.view.View;

class PartBrandAllClickListener implements View.OnClickListener {
    final PartBrandFragment_ fragment;

    PartBrandAllClickListener(PartBrandFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onSelectAll();
    }
}
