/*
 * Auth callback that starts PartManageActivity_ once onAuthenticated fires. It reads the
 * fragment's activity field at callback time, not at construction.
 */
package com.zg.cyd.seller.fragment.main;

import com.zg.cyd.seller.activity.part.PartManageActivity_;
import com.zg.cyd.seller.area.AuthCallback;

class HomepagePartManageListener implements AuthCallback {
    final HomepageFragment fragment;

    HomepagePartManageListener(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAuthenticated() {
        PartManageActivity_.intentBuilder(fragment.activity).start();
    }
}
