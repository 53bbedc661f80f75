/*
 * Subclasses RecyclerLayoutBase for the help detail screen with empty loadData and loadMoreData
 * bodies. Neither call fetches anything, and status is only handed to the base constructor.
 */
package com.evlezo.activity.more;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

class HelpDetailLoader extends RecyclerLayoutBase {

    final HelpDetailActivity helpDetailActivity;

    HelpDetailLoader(HelpDetailActivity helpDetailActivity, Activity context,
                     int status) {
        super(context, status);

        this.helpDetailActivity = helpDetailActivity;
    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public void loadData() {

    }


}
