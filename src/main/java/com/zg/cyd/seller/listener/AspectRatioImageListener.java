/*
 * Fresco controller listener that reshapes a SimpleDraweeView to match its loaded image. The view
 * starts square, and when the final image arrives its aspect ratio becomes width divided by
 * height.
 */
package com.zg.cyd.seller.listener;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zg.cyd.seller.util.Logger;

public class AspectRatioImageListener extends BaseControllerListener {
	private SimpleDraweeView imageView;

	public AspectRatioImageListener(SimpleDraweeView imageView) {
		this.imageView = imageView;
		this.imageView.setAspectRatio(1.0F);    // default ratio
	}

	// update aspect ratio after image is loaded
	public void updateAspectRatio(String id, ImageInfo imageInfo, Animatable animatable) {
		// Missing or low-quality image info keeps the current ratio. Dividing as doubles keeps the
		// fraction: 800 by 600 gives 1.333 rather than 1.
		if (imageInfo != null && imageInfo.getQualityInfo().isOfGoodEnoughQuality()) {
			double width = imageInfo.getWidth();
			double height = imageInfo.getHeight();
			float aspectRatio = (float) (width / height);
			Logger.debugTagged("imageInfo", (Object) ("width=" + width + " height=" + height + " scale=" + aspectRatio));
			imageView.setAspectRatio(aspectRatio);
		}
	}

	@Override
	public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
		updateAspectRatio(id, (ImageInfo) imageInfo, animatable);
	}
}
