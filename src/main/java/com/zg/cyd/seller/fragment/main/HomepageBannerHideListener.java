/*
 * Click handler that sets the fragment's guide2 to GONE, which removes it from layout whatever
 * view was tapped.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

class HomepageBannerHideListener implements View.OnClickListener {
    final HomepageFragment fragment;

    HomepageBannerHideListener(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.guide2.setVisibility(View.GONE);
    }
}
