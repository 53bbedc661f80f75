/*
 * Hides the letter indicator of Model1SelectActivity; LetterSelectListener posts it with a delay
 * after each letter change.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;

class LetterHideTask implements Runnable {
    final LetterSelectListener listener;

    LetterHideTask(LetterSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.indicator.setVisibility(View.GONE);
    }
}
