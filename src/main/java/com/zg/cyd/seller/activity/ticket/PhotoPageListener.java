package com.zg.cyd.seller.activity.ticket;

import android.support.v4.view.eh;

/**
 * Only page selection does any work. It records the position that is returned to the caller.
 */
class PhotoPageListener implements eh {
    final PhotoViewActivity activity;

    PhotoPageListener(PhotoViewActivity photoViewActivity) {
        activity = photoViewActivity;
    }

    @Override
    public void a(int position) {

    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int position) {
        activity.currentPosition = position;
    }
}
