/*
 * Fresco controller listener that sizes a PhotoDraweeView to its loaded image. onFinalImageSet
 * casts the untyped info to ImageInfo and passes it to applyImageSize. applyImageSize hands the
 * image's width and height to the view's update.
 */
package com.zg.cyd.seller.adapter;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zg.cyd.seller.widget.photodraweeview.PhotoDraweeView;

class PagerImageListener extends BaseControllerListener {

    final PhotoDraweeView photoView;
    final ImagePagerAdapter adapter;

    PagerImageListener(ImagePagerAdapter adapter, PhotoDraweeView photoView) {
        this.adapter = adapter;
        this.photoView = photoView;
    }

    public void applyImageSize(String name, ImageInfo imageInfo, Animatable animatable) {
        super.onFinalImageSet(name, imageInfo, animatable);
        // No image info means there are no sizes to apply, so the view is left as it is.
        if (imageInfo == null) return;
        photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        applyImageSize(id, (ImageInfo) imageInfo, animatable);
    }
}
