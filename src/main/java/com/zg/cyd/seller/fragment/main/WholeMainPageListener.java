/*
 * Paging layout hooked to the whole-main fragment. loadData calls requestDemands with true, and
 * loadMoreData calls it with false. The activity and container id go to RecyclerLayoutBase.
 */
package com.zg.cyd.seller.fragment.main;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

class WholeMainPageListener extends RecyclerLayoutBase {

    final WholeMainFragment fragment;

    WholeMainPageListener(WholeMainFragment fragment, Activity activity, int containerId) {
        super(activity, containerId);
        this.fragment = fragment;
    }

    @Override
    public void loadData() {
        fragment.requestDemands(true);
    }

    @Override
    public void loadMoreData() {
        fragment.requestDemands(false);
    }
}
