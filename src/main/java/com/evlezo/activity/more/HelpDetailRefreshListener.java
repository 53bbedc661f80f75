package com.evlezo.activity.more;

import android.support.v4.widget.cj;

/**
 * Holds the activity only to reach its recycler layout's refresh indicator.
 */
class HelpDetailRefreshListener implements cj {

    final HelpDetailActivity helpDetailActivity;

    HelpDetailRefreshListener(HelpDetailActivity helpDetailActivity) {
        this.helpDetailActivity = helpDetailActivity;
    }

    @Override
    public void a() {

        // Nothing to reload here, just stop the refresh indicator
        this.helpDetailActivity.recyclerLayout.getRefreshLayout().setRefreshing(
                false);

    }


}
