/*
 * Shows one image full screen in a zoomable PhotoDraweeView, loading the passed address first as a
 * preview and then a converted address as the full image. The subclass fills uri from the launch
 * intent and binds photoView before it calls setupImage.
 */
package com.zg.cyd.seller.activity.common;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.photodraweeview.PhotoDraweeView;

/**
 *<p>查看大图<p>
 */
public class ImageBrowseActivity extends BaseActivity {
    PhotoDraweeView photoView ;

    String uri ;

    protected void setupImage() {
        getToolbar().setBackgroundColor(getResources().getColor(R.color.transparency));
        PipelineDraweeControllerBuilder contreller = Fresco.newDraweeControllerBuilder();
        //原地址作为低清图,转换后的地址作为高清图
        contreller.setLowResImageRequest(ImageRequest.fromUri(Uri.parse(uri)));
        contreller.setImageRequest(ImageRequest.fromUri(Uri.parse(StringUtils.toOriginalImageUrl(uri))));
        // Passing the view's current controller lets the Fresco builder reuse it instead of
        // building a new one.
        contreller.setOldController(photoView.getController());
        // The listener resizes photoView to the final image's width and height once that image is
        // set.
        contreller.setControllerListener(new ImageSetListener(this));
        photoView.setController(contreller.build());
    }
}
