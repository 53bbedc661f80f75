/*
 * Click handler that holds the generated HomepageFragment_ and forwards every tap to openClearing,
 * ignoring the clicked view.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

class HomepageClearingClick implements View.OnClickListener {
    final HomepageFragment_ fragment;

    HomepageClearingClick(HomepageFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openClearing();
    }
}
