/*
 * Feeds the seller picture pager one inflated image page per URL. Tapping a page opens the browser
 * at that page's own index.
 */
package com.zg.cyd.seller.activity.seller;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;

import java.util.List;

class ImagePagerAdapter extends PagerAdapter {
    final List imageUrls;
    final SellerDetailsActivity activity;

    ImagePagerAdapter(SellerDetailsActivity sellerDetailsActivity, List list) {
        activity = sellerDetailsActivity;
        imageUrls = list;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent, so the page joins the pager only through the addView below.
        View view = activity.getLayoutInflater().inflate(R.layout.item_seller_details_image, null);

        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.seller_details_image);
        // Elements are cast to String, so the list must hold only URL strings.
        imageView.setImageURI(Uri.parse((String) imageUrls.get(position)));
        imageView.setOnClickListener(new ImageClickListener(this, position));

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }
}
