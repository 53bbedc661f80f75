/*
 * Handles the camera option of ImageSelector's popup: it creates a temporary jpg file and stores
 * its Uri in the selector's photoUri for handleImageResult, then opens the camera on that Uri and
 * dismisses the popup.
 */
package com.zg.cyd.seller.area;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zg.cyd.seller.util.FileOpenUtils;
import com.zg.cyd.seller.util.StringUtils;

class TakePhotoClickListener implements View.OnClickListener {
    final ImageSelector owner;

    final Context context;

    TakePhotoClickListener(ImageSelector imageSelector, Context context) {
        owner = imageSelector;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        owner.photoUri = Uri.fromFile(StringUtils.createTempFile("jpg"));
        FileOpenUtils.openCamera((Activity) context, owner.photoUri);
        owner.dialog.dismiss();
    }
}
