/*
 * Click handler that holds the generated HomepageFragment_ and forwards every tap to its
 * openBuyOrder method, ignoring the clicked view.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

class HomepageBuyOrderClick implements View.OnClickListener {
    final HomepageFragment_ fragment;

    HomepageBuyOrderClick(HomepageFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openBuyOrder();
    }
}
