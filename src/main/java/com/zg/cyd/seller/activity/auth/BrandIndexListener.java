/*
 * Reacts to the letter index bar on the brand screen. It scrolls the list to the chosen letter's
 * group and flashes that letter in an overlay, which a HideLetterOverlayRunnable hides later.
 */
package com.zg.cyd.seller.activity.auth;

import android.view.View;

import com.zg.cyd.seller.activity.need.LetterSelectListener;

class BrandIndexListener implements LetterSelectListener {
    
    final AuthSelectBrandActivity activity;
    private Runnable hideTask;
    
    BrandIndexListener(AuthSelectBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(int index) {
        // index is a slot in the alphabet string below, where 0 gives A and 26 gives #; an index
        // above 26 would make charAt throw.
        int selection = activity.findPositionByLetter(activity.brandList, index);
        activity.brandListView.setSelection(selection);
        activity.defaultView.setText(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(index)));
        // A runnable posted 500 ms later hides the overlay again. Each selection cancels the
        // runnable of the one before.
        activity.defaultView.setVisibility(View.VISIBLE);
        
        // 隐藏文字
        activity.defaultView.removeCallbacks(hideTask);
        hideTask = new HideLetterOverlayRunnable(BrandIndexListener.this);
        activity.defaultView.postDelayed(hideTask, 500L);
    }
}
