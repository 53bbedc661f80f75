/*
 * Holds the image and name views found once per brand row, so recycled rows skip the repeated
 * lookups.
 */
package com.zg.cyd.seller.fragment.part;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class Model1BrandViewHolder
{

    Model1BrandViewHolder(Model1BrandAdapter model1brandadapter)
    {
        adapter = model1brandadapter;
    }

    final Model1BrandAdapter adapter;
    SimpleDraweeView image;
    TextView name;
}
