/*
 * Binds each Ticket in a recycler list to the item layout. The price, the minimum-spend text, the
 * expiry date and the state go into text views, and the ticket supplies its own background and
 * image resource ids.
 */
package com.zg.cyd.seller.fragment.ticket;

import android.content.Context;
import android.widget.ImageView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.adapter.ViewHolder;
import com.zg.cyd.seller.bean.bean.Ticket;

import java.util.List;

class TicketAdapter extends BaseRecyclerAdapter<Ticket> {

    final TicketListCallback callback;

    TicketAdapter(TicketListCallback callback, Context context, List list, int layoutId) {
        super(context, list, layoutId);
        this.callback = callback;
    }

    @Override
    public void bindItem(ViewHolder holder, Ticket item, int position) {
        // The minimum price and the expiry date are wrapped in fixed label text; the price and the
        // state are shown as the Ticket returns them.
        holder.setText(R.id.tv_ticket_price, item.getView_price())
                .setText(R.id.tv_ticket_min_price, "满" + item.getView_minprice() + "使用")
                .setText(R.id.tv_ticket_expire_date, "使用截止时间：" + item.getExpire_date())
                .setText(R.id.tv_ticket_state, item.getTicketState());
        holder.findView(R.id.rl_ticket).setBackgroundResource(item.getTicketBackground());
        ((ImageView) holder.findView(R.id.iv_ticket_image)).setImageResource(item.getTicketImage());
    }
}
