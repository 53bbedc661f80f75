/*
 * Handles a tap on a picker cell. If the cell's delete badge is showing, the tap only hides it.
 * Otherwise a tap on the add cell calls the adapter's onAddImageClick. A tap on an image opens
 * ImageBrowseActivity with a file URI of that image.
 */
package com.zg.cyd.seller.adapter;

import android.view.View;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.common.ImageBrowseActivity_;
import com.zg.cyd.seller.util.StringUtils;

class ImageClickListener implements View.OnClickListener {
    final ImagePickerAdapter adapter;
    final int position;
    final ViewHolder holder;

    ImageClickListener(ImagePickerAdapter adapter, int position, ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String imageUrl = "";
        // imageUrl only decides between adding and previewing. With three images there is no add
        // cell, so a path is always set. With fewer images, position equal to the count is the add
        // cell and gets an empty string. For example, with two images, positions 0 and 1 take
        // images[1], and position 2 is the add cell.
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
        if (!holder.findView(R.id.img_delete_icon).isShown()) {
            if (StringUtils.isEmpty(imageUrl)) {
                //没有删除状态下去添加图片
                adapter.onAddImageClick();
            } else {
                //没有删除状态下去预览图片
                String localUrl = adapter.images.get(position);
                // The preview uses the image at the tapped position, not imageUrl.
                ImageBrowseActivity_.intentBuilder(adapter.context).withUri("file://" + localUrl).start();
            }
        } else {
            // INVISIBLE keeps the badge's space, and isShown() returns false after this, so the
            // next tap adds or previews.
            holder.findView(R.id.img_delete_icon).setVisibility(View.INVISIBLE);
        }

    }
}
