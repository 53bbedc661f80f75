/*
 * Binds system messages into slidable item_message rows, showing a read-state dot, title, time and
 * content. Each row gets a tap handler for mark-read and a delete handler. Both handlers capture
 * the item and its bound index and call back into the owning activity.
 */
package com.zg.cyd.seller.activity.message;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.adapter.ViewHolder;
import com.zg.cyd.seller.bean.bean.SystemMessage;
import com.zg.cyd.seller.widget.RandomSlideView;

import java.util.List;

class SystemMessageAdapter extends BaseRecyclerAdapter<SystemMessage> {

    SystemMessageActivity activity;

    public SystemMessageAdapter(SystemMessageActivity activity, Context context, List<SystemMessage> items) {
        super(context, items, R.layout.item_message);
        this.activity = activity;
    }

    @Override
    public void bindItem(ViewHolder holder, SystemMessage item, int position) {
        RandomSlideView slideView = (RandomSlideView) holder.findView(R.id.rsv_root);
        // Every bind resets the slide view to right mode, at the left edge and enabled, so a
        // recycled row that was slid open does not appear open.
        slideView.setMode(RandomSlideView.Mode.RIGHT);
        slideView.scrollToLeftEdge();
        slideView.setEnabled(true);
        ImageView readIcon = (ImageView) holder.findView(R.id.iv_is_read);
        String state = item.getMessage_state();

        // State "0" shows the orange dot and "1" the gray dot. Any other value leaves the icon as
        // the row's previous binding set it.
        if (state.equals("0")) {
            readIcon.setImageResource(R.drawable.dot_orange);
        } else if (state.equals("1")) {
            readIcon.setImageResource(R.drawable.dot_gray);
        }
        ((TextView) holder.findView(R.id.tv_status)).setText(item.getMessage_title());
        ((TextView) holder.findView(R.id.tv_time)).setText(item.getAdd_time());
        ((TextView) holder.findView(R.id.tv_content)).setText(item.getMessage_content());
        ((LinearLayout) holder.findView(R.id.ll_middle_root)).setOnClickListener(new MessageItemClickListener(this, item, position));
        ((TextView) holder.findView(R.id.tv_right_delete)).setOnClickListener(new MessageDeleteClickListener(this, item, position));
    }

}
