/*
 * Forwards each click to MoreActivity_.handleClick with the clicked view, holding no state beyond
 * that activity reference.
 */
package com.evlezo.activity.more;

import android.view.View;

class MoreClickListener2 implements
        View.OnClickListener {

    final MoreActivity_ moreActivity;

    MoreClickListener2(MoreActivity_ moreActivity) {
        this.moreActivity = moreActivity;
    }

    @Override
    public void onClick(View view) {
        this.moreActivity.handleClick(view);
    }
}
