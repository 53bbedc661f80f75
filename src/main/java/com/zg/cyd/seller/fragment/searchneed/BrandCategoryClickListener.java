/*
 * Forwards a click to the fragment's onSelectAll, which reports a whole-brand selection to its
 * listener if one is set.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.view.View;

class BrandCategoryClickListener implements View.OnClickListener {
    final BrandCategoryFragment_ fragment;

    BrandCategoryClickListener(BrandCategoryFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onSelectAll();
    }
}
