package com.zg.cyd.seller.activity.need;

import android.view.View;

/**
 * Routes every part-source row it is attached to into activity.handleClick(view).
 */
class RequireWritePartClickListener implements View.OnClickListener {
    final RequireWritePartActivity_ activity;

    RequireWritePartClickListener(RequireWritePartActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleClick(view);
    }
}
