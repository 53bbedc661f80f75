/*
 * Opens the image browser for a single offer image. Each listener holds one URL, and a click
 * starts ImageBrowseActivity_ with that URL passed through withUri.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;

import com.zg.cyd.seller.activity.common.ImageBrowseActivity_;

class OfferImageClickListener implements View.OnClickListener {

    final OfferDetailsActivity activity;
    final String imageUrl;

    OfferImageClickListener(OfferDetailsActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        ImageBrowseActivity_.intentBuilder(activity)
                .withUri(imageUrl)
                .start();
    }
}
