/*
 * Passes each clicked view straight to HelpActivity_.btnClick, keeping no state beyond that
 * activity reference.
 */
package com.evlezo.activity.more;

import android.view.View;

class HelpClickListener implements
        View.OnClickListener {

    final HelpActivity_ helpActivity;

    HelpClickListener(HelpActivity_ helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public void onClick(View view) {
        this.helpActivity.btnClick(view);
    }
}
