/*
 * Pages through a list of image URLs for zooming. instantiateItem inflates a page holding a
 * PhotoDraweeView and builds a Fresco controller for it. The controller loads the URL as a
 * low-resolution image first, then the URL from StringUtils.getLargeImageUrl as the final image. A
 * PagerImageListener resizes the view when that final image arrives. The page's root view is both
 * what is added to the container and the key object returned, so destroyItem removes it and
 * isViewFromObject matches it by identity.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.photodraweeview.PhotoDraweeView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private List<String> urls;
    private Context context;

    public ImagePagerAdapter(Context context, List<String> urls) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_image_pager, null);
        final PhotoDraweeView imageView = (PhotoDraweeView) root.findViewById(R.id.image_pager);
        // 设置渐进式加载
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        // The low-resolution request shows something at once while the larger request is still
        // loading.
        controller.setLowResImageRequest(ImageRequest.fromUri(Uri.parse(urls.get(position))));
        controller.setImageRequest(ImageRequest.fromUri(Uri.parse(StringUtils.getLargeImageUrl(urls.get(position)))));
        // Passing the view's current controller lets Fresco reuse it instead of building one from
        // scratch.
        controller.setOldController(imageView.getController());
        //need to get imageSize to scale imageView
        controller.setControllerListener(new PagerImageListener(this, imageView));

        imageView.setController(controller.build());
        // The pager expects instantiateItem itself to add the page to the container before
        // returning its key.
        container.addView(root);
        return root;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the root view that instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // A null list means zero pages.
        return urls != null ? urls.size() : 0;
    }
}
