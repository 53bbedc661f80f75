/*
 * On a long press, shows the cell's delete badge and wires it to a DeleteClickListener that holds
 * this listener's adapter, position and holder. The add cell shows no badge.
 */
package com.zg.cyd.seller.adapter;

import android.view.View;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.util.StringUtils;

class ImageLongClickListener implements View.OnLongClickListener {

    final int position;
    final ViewHolder holder;
    final ImagePickerAdapter adapter;

    ImageLongClickListener(ImagePickerAdapter adapter, int position, ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        String imageUrl = "";
        // The same branching as ImageClickListener is used: an empty imageUrl means the pressed
        // cell is the add cell.
        if (adapter.images.size() == 3) {
            imageUrl = adapter.images.get(2);
        } else {
            if (position == adapter.images.size()) {
                //点击的是最后一张图片，也就是添加图片
                imageUrl = "";
            } else {
                if (adapter.images.size() == 2) {
                    imageUrl = adapter.images.get(1);
                } else {
                    imageUrl = adapter.images.get(0);
                }
            }
        }
        if (!StringUtils.isEmpty(imageUrl)) {
            holder.findView(R.id.img_delete_icon).setVisibility(View.VISIBLE);
            holder.findView(R.id.img_delete_icon).setOnClickListener(new DeleteClickListener(this));
        }

        // Returning true consumes the long press, so the plain click listener does not also fire.
        return true;
    }
}
