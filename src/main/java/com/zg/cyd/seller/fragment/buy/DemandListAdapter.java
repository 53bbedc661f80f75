/*
 * Binds each Demand in the buy list to its row layout, filling the text views from the item's
 * fields and from string resources formatted through the owning fragment. Each bind also hides the
 * rl_whole_image and buy_label_whole views, colors the status badge, loads a circular avatar and
 * attaches a DemandItemClickListener, so a tap opens that demand's details.
 */
package com.zg.cyd.seller.fragment.buy;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.adapter.ViewHolder;
import com.zg.cyd.seller.bean.bean.Demand;

import java.util.List;

class DemandListAdapter extends BaseRecyclerAdapter<Demand> {

    final BuyMainFragment fragment;

    /**
     * The fragment is kept for string formatting and so that item taps can start activities from
     * it. The data list is raw-typed and passed straight to the base adapter.
     */
    DemandListAdapter(BuyMainFragment fragment, Context mContext, List mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(ViewHolder holder, Demand item, int position) {
        holder.setText(R.id.buy_title, item.getDemand_title())
                .setText(R.id.buy_status, item.getDemand_state_name())
                .setText(R.id.buy_label_area, item.getArea_province())
                .setText(R.id.buy_label_brand, item.getCar_brand_name())
                .setText(R.id.buy_desc, item.getCar_brand_name() + ">" + item.getCar_model_name() + ">" + item.getCar_sub_model_name())
                .setText(R.id.buy_number, fragment.getString(R.string.num, item.getDemand_quantity()))
                .setText(R.id.buy_view_number, fragment.getString(R.string.view_num, item.getView_num()))
                .setText(R.id.buy_deadline, item.getIs_offering_str())
                .setText(R.id.buy_merchant, item.getMember_name())
                .setText(R.id.buy_area, item.getArea_name());
        // Both views are set to GONE on every bind, so a recycled row never shows them.
        holder.findView(R.id.rl_whole_image).setVisibility(View.GONE);
        holder.findView(R.id.buy_label_whole).setVisibility(View.GONE);
        TextView status = (TextView) holder.findView(R.id.buy_status);
        // Only state "1" gets the green badge. Every other state, null included, gets the gray
        // one, and a recycled row's old color is always overwritten.
        if ("1".equals(item.getDemand_state())) {
            status.setBackgroundResource(R.color.green);
        } else {
            status.setBackgroundResource(R.color.success_gray);
        }
        SimpleDraweeView avatar = (SimpleDraweeView) holder.findView(R.id.buy_head);
        // A new circular rounding is applied on each bind before the avatar URI is set.
        RoundingParams params = new RoundingParams();
        params.setRoundAsCircle(true);
        avatar.getHierarchy().setRoundingParams(params);
        avatar.setImageURI(Uri.parse(item.getMember_avatar()));
        holder.findView(R.id.item_root_view)
                .setOnClickListener(new DemandItemClickListener(this, item));
    }
}
