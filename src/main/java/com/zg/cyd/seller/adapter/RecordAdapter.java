/*
 * Binds financial record rows through BaseRecyclerAdapter's bindItem hook. Each row gets order
 * number, amount, time, trade number, buyer name and state text. Demand type "0" is labeled "[求购]"
 * in red, and any other type "[整车]" in light blue. The state background is green for "待申请结算" or
 * "待平台结算", red for "资金冻结", and gray otherwise. The row's click opens order or refund details
 * through OrderClickListener.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.RecordDetail;

import java.util.List;

public class RecordAdapter extends BaseRecyclerAdapter<RecordDetail> {
    Context context3;

    public RecordAdapter(Context context, List<RecordDetail> data, int layoutId) {
        super(context, data, layoutId);
        // A copy of the context is kept because OrderClickListener reads it to start activities.
        context3 = context;
    }

    @Override
    public void bindItem(ViewHolder holder, RecordDetail detail, int position) {
        holder.setText(R.id.tv_order_code, detail.getOrder_number());
        holder.setText(R.id.tv_fn_order_money, detail.getOrder_amount());
        holder.setText(R.id.tv_fn_order_addtime, detail.getOrder_addtime());
        holder.setText(R.id.tv_fn_order_trade_number, detail.getTrade_number());
        holder.setText(R.id.tv_fn_order_phone, detail.getBuyer_name());
        holder.setText(R.id.tv_fn_order_state, detail.getState_str());
        holder.setText(R.id.financial_record_type, detail.getDemand_type().equals("0") ? "[求购]" : "[整车]");
        ((TextView) holder.findView(R.id.financial_record_type)).setTextColor(context3.getResources().getColor(detail.getDemand_type().equals("0") ? R.color.red : R.color.light_blue));
        // Every branch sets a background, so a recycled row never keeps the previous record's
        // state color.
        if ((detail.getState_str().equals("待申请结算"))
                || (detail.getState_str().equals("待平台结算"))) {
            holder.findView(R.id.ll_fn_order_state).setBackgroundResource(R.color.green);
        }else if(detail.getState_str().equals("资金冻结")){
            holder.findView(R.id.ll_fn_order_state).setBackgroundResource(R.color.red);
        }
        else {
            holder.findView(R.id.ll_fn_order_state).setBackgroundResource(R.color.success_gray);
        }
        // A new listener holding this record is attached on each bind, so recycled rows open the
        // record they now show.
        holder.findView(R.id.ll_order_item).setOnClickListener(new OrderClickListener(this, detail));
    }
}
