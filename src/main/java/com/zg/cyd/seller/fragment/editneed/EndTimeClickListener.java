/*
 * Sends clicks on the end-time text to the fragment's handleClick, which chooses the action by
 * view id.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.view.View;

class EndTimeClickListener implements View.OnClickListener {
    final RequireWriteFragment_ fragment;

    EndTimeClickListener(RequireWriteFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handleClick(v);
    }
}
