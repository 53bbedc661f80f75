/*
 * Handles the gallery option of ImageSelector's popup: it opens the gallery from the given
 * context, which must be an Activity for the cast to succeed, then dismisses the popup.
 */
package com.zg.cyd.seller.area;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zg.cyd.seller.util.FileOpenUtils;

class GalleryClickListener implements View.OnClickListener {
    final ImageSelector owner;

    final Context context;

    GalleryClickListener(ImageSelector imageSelector, Context context) {
        owner = imageSelector;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        FileOpenUtils.openGallery((Activity) context);
        owner.dialog.dismiss();
    }

}
