/*
 * Opens the image browser at the tapped picture. It passes the adapter's full URL list and the
 * index fixed when the listener was made for that page.
 */
package com.zg.cyd.seller.activity.seller;

import android.view.View;

import com.zg.cyd.seller.activity.common.ImageListBrowseActivity_;

class ImageClickListener implements View.OnClickListener {
    final ImagePagerAdapter adapter;
    final int index;

    ImageClickListener(ImagePagerAdapter imagePagerAdapter, int i) {
        adapter = imagePagerAdapter;
        index = i;
    }

    @Override
    public void onClick(View v) {
        ImageListBrowseActivity_.intentBuilder(adapter.activity).withImageUrls(adapter.imageUrls).withPosition(index).start();
    }
}
