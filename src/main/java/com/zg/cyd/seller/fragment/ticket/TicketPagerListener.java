/*
 * Passes the refresh-layout id to the list controller for TicketListFragment. Its refresh and
 * load-more hooks do nothing, so tickets load only through the fragment's own request in initList.
 */
package com.zg.cyd.seller.fragment.ticket;

import android.support.v4.app.Fragment;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

class TicketPagerListener extends RecyclerLayoutBase {

    final TicketListFragment fragment;

    TicketPagerListener(TicketListFragment fragment, Fragment frag, int refreshLayoutId) {
        super(frag, refreshLayoutId);
        this.fragment = fragment;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void loadMoreData() {
    }

}
