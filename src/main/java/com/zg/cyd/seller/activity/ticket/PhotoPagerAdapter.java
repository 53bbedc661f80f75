/*
 * Supplies the photo browser pager with one image page per URL in the activity's urls list, read
 * afresh on every call.
 */
package com.zg.cyd.seller.activity.ticket;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;

class PhotoPagerAdapter extends PagerAdapter {
    final PhotoViewActivity activity;

    PhotoPagerAdapter(PhotoViewActivity photoViewActivity) {
        activity = photoViewActivity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // The activity's urls must be set before the pager asks for a count.
        return activity.urls.size();
    }

    public View createPageView(ViewGroup container, int position) {
        // Inflated without a parent; the page joins the pager only through the addView below and
        // leaves it in destroyItem.
        View view = activity.getLayoutInflater().inflate(R.layout.item_seller_details_image, null);

        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.seller_details_image);
        // Pages here carry no click listener.
        imageView.setImageURI(Uri.parse(activity.urls.get(position)));

        container.addView(view);
        return view;
    }
}
