/*
 * Posted by RecyclerLayout.refresh to show the refresh spinner and then call the host's loadData.
 */
package com.zg.cyd.seller.area;

class RefreshStarter implements Runnable {
    final RecyclerLayout layout;

    RefreshStarter(RecyclerLayout recyclerViewLayout) {
        layout = recyclerViewLayout;
    }

    @Override
    public void run() {
        layout.refreshLayout.setRefreshing(true);
        layout.host.loadData();
    }
}
