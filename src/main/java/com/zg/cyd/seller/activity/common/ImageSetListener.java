/*
 * Resizes the zoom view of the single image viewer to the size of the image that Fresco finally
 * sets.
 */
package com.zg.cyd.seller.activity.common;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class ImageSetListener extends BaseControllerListener {
    final ImageBrowseActivity activity;

    ImageSetListener(final ImageBrowseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {

        // The pipeline passes its image info as an Object; it is cast here so that the typed
        // method can read its size.
        onFinalImageInfo(id,(ImageInfo)imageInfo,anim);
    }

    public void onFinalImageInfo(final String id, final ImageInfo info, final Animatable animatable) {
        super.onFinalImageSet(id, info, animatable);
        // Null info leaves the view size as it was.
        if (info != null) {
            activity.photoView.update(info.getWidth(), info.getHeight());
        }
    }
}
