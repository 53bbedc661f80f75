/*
 * Fresco listener that, once the final image arrives, passes its pixel width and height to the
 * AuthImageActivity's photoView.
 */
package com.zg.cyd.seller.activity.auth;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Sizes the zoomable view to the loaded image once its final image is set.
 */
class ImageSizeListener extends BaseControllerListener {
    final AuthImageActivity activity;

    ImageSizeListener(final AuthImageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {

        // The untyped image info is cast to ImageInfo so onFinalImageInfo can read its size.
        onFinalImageInfo(id,(ImageInfo)imageInfo,anim);
    }

    public void onFinalImageInfo(final String id, final ImageInfo info, final Animatable animatable) {
        super.onFinalImageSet(id, info, animatable);
        // A null info leaves the view's size as it was.
        if (info != null) {
            activity.photoView.update(info.getWidth(), info.getHeight());
        }
    }
}
