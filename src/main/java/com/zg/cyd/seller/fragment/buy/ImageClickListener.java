/*
 * Opens the image browser on the adapter's full URL list at the tapped position; e.g. the third
 * thumbnail opens at position 2.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;

import com.zg.cyd.seller.activity.common.ImageListBrowseActivity_;

class ImageClickListener implements View.OnClickListener {
    final BuyDetailsImageAdapter adapter;
    final int position;

    ImageClickListener(BuyDetailsImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageListBrowseActivity_.intentBuilder(adapter.fragment.activity)
                .withImageUrls(adapter.images)
                .withPosition(position)
                .start();
    }
}
