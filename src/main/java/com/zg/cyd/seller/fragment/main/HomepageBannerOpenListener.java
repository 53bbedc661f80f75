/*
 * Click handler that moves the guide on: it hides guide1 with GONE, shows guide2, then loads
 * guide2's image from a fixed res URI that is parsed again on every tap.
 */
package com.zg.cyd.seller.fragment.main;

import android.net.Uri;
import android.view.View;

class HomepageBannerOpenListener implements View.OnClickListener {
    final HomepageFragment fragment;

    HomepageBannerOpenListener(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.guide1.setVisibility(View.GONE);
        fragment.guide2.setVisibility(View.VISIBLE);
        fragment.guide2.setImageURI(Uri.parse("res:///2130837577"));
    }
}
