/*
 * Binds demand records into push-order list rows. Each row gets its texts and counts, a status
 * badge colored by state name, a circular avatar and a tap handler that opens the demand's
 * details. The adapter keeps its owning activity so rows can format resource strings and the click
 * listener can start the details screen from it.
 */
package com.zg.cyd.seller.activity.message;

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

class PushIndentAdapter extends BaseRecyclerAdapter<Demand> {

    PushIndentMessageActivity2 activity;

    PushIndentAdapter(PushIndentMessageActivity2 activity, Context context, List<Demand> items, int layoutId) {
        super(context, items, layoutId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ViewHolder holder, Demand item, int position) {
        // The description joins brand, model and sub-model with ">", so brand A, model B and
        // sub-model C shows as A>B>C. The quantity and view counts are formatted through the num
        // and view_num string resources.
        holder.setText(R.id.buy_title, item.getDemand_title())
                .setText(R.id.buy_status, item.getDemand_state_name())
                .setText(R.id.buy_label_area, item.getArea_province())
                .setText(R.id.buy_label_brand, item.getCar_brand_name())
                .setText(R.id.buy_desc, item.getCar_brand_name() + ">" + item.getCar_model_name() + ">" + item.getCar_sub_model_name())
                .setText(R.id.buy_number, activity.getString(R.string.num, item.getDemand_quantity()))
                .setText(R.id.buy_view_number, activity.getString(R.string.view_num, item.getView_num()))
                .setText(R.id.buy_deadline, item.getIs_offering_str())
                .setText(R.id.buy_merchant, item.getMember_name())
                .setText(R.id.buy_area, item.getArea_name());

        // buy_label_whole is hidden on every row of this list, whatever the item holds.
        holder.findView(R.id.buy_label_whole).setVisibility(View.GONE);

        TextView statusView = (TextView) holder.findView(R.id.buy_status);
        // Only the exact state-name literal gets the green background; every other name gets gray.
        // The literal is on the left of equals, so a null name falls to gray instead of throwing.
        if ("待选标".equals(item.getDemand_state_name())) {
            statusView.setBackgroundResource(R.color.green);
        } else {
            statusView.setBackgroundResource(R.color.success_gray);
        }


        SimpleDraweeView headView = (SimpleDraweeView) holder.findView(R.id.buy_head);
        // Rounding is set on every bind, so a recycled row always shows its avatar as a circle.
        RoundingParams params = new RoundingParams();
        params.setRoundAsCircle(true);
        headView.getHierarchy().setRoundingParams(params);
        headView.setImageURI(Uri.parse(item.getMember_avatar()));

        holder.findView(R.id.item_root_view).setOnClickListener(new DemandItemClickListener(this, item));
    }
}
