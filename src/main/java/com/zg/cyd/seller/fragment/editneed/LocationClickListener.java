/*
 * Sends clicks on the location area row to the fragment's handleClick, which chooses the action by
 * view id.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.view.View;

class LocationClickListener implements View.OnClickListener {
    final RequireWriteFragment_ fragment;

    LocationClickListener(RequireWriteFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handleClick(v);
    }
}
