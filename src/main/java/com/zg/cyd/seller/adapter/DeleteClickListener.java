/*
 * Handles a tap on a picked image's delete badge. It hides the badge, removes the long-pressed
 * image from the picker's list and redraws all cells.
 */
package com.zg.cyd.seller.adapter;

import android.view.View;

import com.zg.cyd.seller.R;

class DeleteClickListener implements View.OnClickListener {
    final ImageLongClickListener longClickListener;
    DeleteClickListener(ImageLongClickListener longClickListener)
    {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(View v) {
        longClickListener.holder.findView(R.id.img_delete_icon).setVisibility(View.GONE);

        // position is an int, so this calls remove by index, not by value.
        longClickListener.adapter.images.remove(longClickListener.position);
        longClickListener.adapter.notifyDataSetChanged();
    }
}
