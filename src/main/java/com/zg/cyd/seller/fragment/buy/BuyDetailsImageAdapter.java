/*
 * Binds each image URL to a square thumbnail in the details fragment's image list and opens an
 * image browser when a thumbnail is tapped.
 */
package com.zg.cyd.seller.fragment.buy;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.adapter.ViewHolder;
import com.zg.cyd.seller.util.ScreenUtils;

import java.util.List;

class BuyDetailsImageAdapter extends BaseRecyclerAdapter<String> {

    final BuyDetailsFragment fragment;
    /**
     * Full URL list for the image browser, kept apart from the bound items and passed on by
     * ImageClickListener.
     */
    final List images;

    BuyDetailsImageAdapter(BuyDetailsFragment fragment, Context context, List items, int itemLayoutId,
                           List images) {
        super(context, items, itemLayoutId);
        this.fragment = fragment;
        this.images = images;
    }

    @Override
    public void bindItem(ViewHolder holder, String url, int position) {
        SimpleDraweeView imageView = (SimpleDraweeView) holder.findView(R.id.image);
        int left = fragment.imageRecycler.getPaddingLeft(), right = fragment.imageRecycler.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Each side is a third of the screen width minus the recycler's side padding, and integer
        // division drops any remainder; e.g. a 1080 px screen with 30 px padding on each side
        // gives (1080-30-30)/3 = 340 px.
        layoutParams.height = layoutParams.width = (ScreenUtils.getScreenWidth(fragment.activity) - left - right) / 3;

        imageView.setImageURI(Uri.parse(url));
        imageView.setOnClickListener(new ImageClickListener(this, position));
    }
}
