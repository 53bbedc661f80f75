/*
 * Delayed task that hides the brand screen's letter overlay, reaching the activity through the
 * BrandIndexListener that posted it.
 */
package com.zg.cyd.seller.activity.auth;

import android.view.View;

class HideLetterOverlayRunnable implements Runnable {
    
    final BrandIndexListener holder;

    HideLetterOverlayRunnable(BrandIndexListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.defaultView.setVisibility(View.GONE);
    }
}
