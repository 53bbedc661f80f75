/*
 * Binds each Address to a swipeable row in the receiving-address list and wires the row's three
 * click targets. Swiping is allowed or blocked according to the owning ReceivingAddressActivity's
 * isEditing flag. Each delete button and the row body get a new listener that holds this adapter
 * and the item, so later callbacks can reach the activity's list.
 */
package com.zg.cyd.seller.activity.address;

import android.content.Context;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.adapter.ViewHolder;
import com.zg.cyd.seller.bean.bean.Address;
import com.zg.cyd.seller.widget.RandomSlideView;
import com.zg.cyd.seller.widget.RandomSlideView.Mode;

import java.util.List;

class AddressAdapter extends BaseRecyclerAdapter<Address> {

    /**
     * Owning screen. Listeners and delete callbacks reach its isEditing, isSelect and addresses
     * fields through this reference.
     */
    final ReceivingAddressActivity activity;

    AddressAdapter(ReceivingAddressActivity activity, Context context, List items, int layoutId) {
        super(context, items, layoutId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ViewHolder holder, Address item, int position) {
        RandomSlideView slideView = (RandomSlideView) holder.findView(R.id.randomSlideView);
        slideView.setMode(Mode.RIGHT);

        // Outside edit mode the row is parked at its left edge and swipe is enabled. In edit mode
        // the scroll is reset and swiping is turned off.
        if (!activity.isEditing) {
            slideView.scrollToLeftEdge();
            slideView.setEnabled(true);
        } else {
            slideView.resetScroll();
            slideView.setEnabled(false);
        }
        // Listeners are rebuilt on every bind because rows are recycled. Keeping an old listener
        // would act on the item this row showed before.
        holder.findView(R.id.receiving_address_right_delete).setOnClickListener(new RightDeleteListener(this, item));
        holder.findView(R.id.receiving_address_left_delete).setOnClickListener(new LeftDeleteListener(this, item));
        holder.findView(R.id.ll_address_layout).setOnClickListener(new AddressItemClickListener(this, item));
        ((TextView) holder.findView(R.id.tv_name)).setText(item.getTrue_name());
        ((TextView) holder.findView(R.id.tv_phone_num)).setText(item.getMob_phone());
        ((TextView) holder.findView(R.id.tv_address)).setText(item.getAddress());
    }
}
