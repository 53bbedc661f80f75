package com.zg.cyd.seller.activity;

import android.support.v4.view.eh;

class WelcomePageListener implements eh {

    final WelcomeActivity activity;

    WelcomePageListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int position) {
        // Only this callback updates state; the finish listeners compare currentPage with the last
        // index.
        activity.currentPage = position;
    }

    @Override
    public void a(int arg0) {
    }

    @Override
    public void a(int arg0, float arg1, int arg2) {
    }
}
