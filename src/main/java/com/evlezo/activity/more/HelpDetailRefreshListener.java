/*
 * Answers a pull-to-refresh on the help detail screen. Without the setRefreshing(false) call, the
 * SwipeRefreshLayout spinner would keep showing.
 */
package com.evlezo.activity.more;

import android.support.v4.widget.SwipeRefreshLayout;

class HelpDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final HelpDetailActivity helpDetailActivity;

    HelpDetailRefreshListener(HelpDetailActivity helpDetailActivity) {
        this.helpDetailActivity = helpDetailActivity;
    }

    @Override
    public void onRefresh() {

        // Nothing to reload here, just stop the refresh indicator
        this.helpDetailActivity.refreshHelper.getRefreshLayout().setRefreshing(
                false);

    }


}
