/*
 * Abstract RecyclerView adapter for picking up to three local images. Cells show the stored paths
 * as file URIs. While there are fewer than three, a trailing empty cell serves for adding.
 * bindHolder wires each cell to an ImageClickListener and an ImageLongClickListener. Those
 * listeners read images and context directly, and a DeleteClickListener removes entries from
 * images. Subclasses supply onAddImageClick, which is called when the add cell is tapped. The
 * layout passed in must contain iv_write_image and img_delete_icon.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;

import java.util.ArrayList;

public abstract class ImagePickerAdapter extends RecyclerView.Adapter {

    private final int layoutId;
    Context context;
    ArrayList<String> images;

    public ImagePickerAdapter(Context context, ArrayList<String> images, int layoutId) {
        this.layoutId = layoutId;
        this.images = images;
        this.context = context;
        // A null list becomes an empty ArrayList, so a new picker shows just the add cell.
        if (images == null) this.images = new ArrayList<String>();
        else this.images = images;
    }

    @Override
    public int getItemCount() {
        // With 0 images there is 1 cell, with 2 images there are 3 cells (two images plus the add
        // cell), and with 3 images there are 3 cells and no add cell.
        return images.size() == 3 ? 3 : images.size() + 1;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public void bindHolder(final ViewHolder holder, final int position) {
        //最后一张固定数量,最多不能超过三个
        if (images.size() == 3) {
            holder.setImageUri(R.id.iv_write_image, "file://" + images.get(position), true);
        } else {
            // position equal to the image count is the add cell, which is bound with a null URI.
            if (position == images.size()) {
                holder.setImageUri(R.id.iv_write_image, null, true);
            } else {
                holder.setImageUri(R.id.iv_write_image, "file://" + images.get(position), true);
            }
        }

        holder.findView(R.id.iv_write_image).setOnClickListener(new ImageClickListener(this, position, holder));
        // The badge is hidden on every bind, so a recycled cell, or a redraw after a delete, shows
        // no leftover badge.
        holder.findView(R.id.img_delete_icon).setVisibility(View.INVISIBLE);
        holder.findView(R.id.iv_write_image).setOnLongClickListener(new ImageLongClickListener(this, position, holder));
    }

    //刷新我的数据
    public void setImages(ArrayList<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    //模板方法，按钮点击事件
    public abstract void onAddImageClick();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
