package com.zg.cyd.seller.adapter;

import android.support.v7.widget.dd;

/**
 * Keeps its host adapter and calls the host's e() after the inherited a() runs.
 */
class AnimationsFinishedListener extends dd {

    final HeaderFooterAdapter host;

    AnimationsFinishedListener(HeaderFooterAdapter host) {
        this.host = host;
    }

    @Override
    public void a() {
        super.a();
        host.e();
    }
}
