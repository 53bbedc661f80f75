/*
 * Sets up the handle-refund button on the progress screen from a RefundInfo: its label and icon
 * follow is_send, and it is shown and clickable only while refund_state is "0". bindViews must be
 * called on an Activity whose layout is already set, since it looks the views up there. The
 * package-private context, info and orderId are read by DealClickListener when the button is
 * pressed.
 */
package com.zg.cyd.seller.activity.refund;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.RefundInfo;

/**
 * 处理退款退货
 */
public class RefundDealView {

    private TextView dealNameView;
    private FrameLayout dealLayout;

    Context context;
    RefundInfo info;
    String orderId;

    public RefundDealView(Context context, RefundInfo info, String orderId) {
        this.context = context;
        this.info = info;
        this.orderId = orderId;
    }

    //绑定View
    public void bindViews() {
        Activity activity = (Activity) context;
        dealLayout = (FrameLayout) activity.findViewById(R.id.refund_progress_deal);
        dealNameView = (TextView) activity.findViewById(R.id.refund_progress_deal_name);
        bindDealState();
    }

    //设置处理状态
    private void bindDealState() {
        //设置处理按钮
        if ("1".equals(info.getIs_send())) {
            dealNameView.setText("处理退货");
            // setBounds is needed because setCompoundDrawables draws a drawable at its current
            // bounds, which would otherwise be empty.
            Drawable drawable = context.getResources().getDrawable(R.drawable.sel_dea_icon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            dealNameView.setCompoundDrawables(drawable, null, null, null);
        } else {
            dealNameView.setText("处理退款");
            Drawable drawable = context.getResources().getDrawable(R.drawable.sel_refund_icon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            dealNameView.setCompoundDrawables(drawable, null, null, null);
        }

        //设置处理按钮的可见性
        if ("0".equals(info.getRefund_state())) {
            dealLayout.setVisibility(View.VISIBLE);
            dealLayout.setOnClickListener(new DealClickListener(this));
        } else {
            dealLayout.setVisibility(View.GONE);
        }
    }
}
