/*
 * Binds demand rows into a recycler list in one of two modes, fixed at construction. bindItem
 * fills the text fields, then bindPrice picks the price label and calls bindActionButton, then a
 * DemandClickListener2 is attached to open details. Each step reads the state from getState in
 * seller mode and from getState_id otherwise. That one code drives the status color, price
 * visibility, the action button and the click target. sellerMode is package-visible so the click
 * listener can read it.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.listener.CallPhoneClickListener;
import com.zg.cyd.seller.listener.SendOutClickListener;

import java.util.List;

public class DemandOrderAdapter extends BaseRecyclerAdapter<Demand> {

    /**
     * Set only by the constructor. True selects the seller layout and getState; false selects the
     * quantity layout and getState_id.
     */
    boolean sellerMode;

    public DemandOrderAdapter(Context context, List<Demand> data, boolean mode) {
        super(context, data, R.layout.item_order_list);
        sellerMode = mode;
    }

    private void setLeftIcon(int iconResId, TextView view) {
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set to
        // its intrinsic size first.
        Drawable icon = getContext().getResources().getDrawable(iconResId);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        view.setCompoundDrawables(icon, null, null, null);
    }

    private void bindDemandFields(ViewHolder vh, Demand item) {
        // Seller mode hides the quantity view and centers the price block. The other mode shows
        // the quantity through the num string resource and aligns the price block to the right.
        if (sellerMode) {
            vh.setText(R.id.title, item.getDemand_title())
                    .setText(R.id.label, item.getCar_brand_name())
                    .setText(R.id.desc, item.getCar_brand_name() + " " + item.getCar_model_name() + " " + item.getCar_sub_model_name())
                    .setText(R.id.location, item.getArea_province())
                    .setText(R.id.status, item.getDemand_state_name());
            vh.findView(R.id.status).setBackgroundColor(getStateColor(item.getState()));
            vh.findView(R.id.number).setVisibility(View.GONE);
            LinearLayout offerPriceLayout = (LinearLayout) vh.findView(R.id.offer_price_layout);
            // addRule changes the params the row view already holds, and setLayoutParams makes the
            // view apply the change.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) offerPriceLayout.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            offerPriceLayout.setLayoutParams(params);
        } else {
            vh.setText(R.id.title, item.getDemand_title())
                    .setText(R.id.label, item.getCar_brand_name())
                    .setText(R.id.desc, item.getCar_brand_name() + " " + item.getCar_model_name() + " " + item.getCar_sub_model_name())
                    .setText(R.id.location, item.getArea_province())
                    .setText(R.id.number, getContext().getString(R.string.num, item.getDemand_quantity()))
                    .setText(R.id.status, item.getDemand_state_name());
            vh.findView(R.id.status).setBackgroundColor(getStateColor(item.getState_id()));
            LinearLayout offerPriceLayout = (LinearLayout) vh.findView(R.id.offer_price_layout);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) offerPriceLayout.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            offerPriceLayout.setLayoutParams(params);
        }
    }

    private void bindActionButton(Demand item, View actionLayout) {
        // Made visible first because a recycled row may have been hidden for an earlier item; the
        // final branch hides it again when no action applies.
        actionLayout.setVisibility(View.VISIBLE);
        TextView action = (TextView) actionLayout.findViewById(R.id.order_action);
        String status = sellerMode ? item.getState() : item.getState_id();
        // Code 16 offers shipping through SendOutClickListener with the order id. Codes 13 and 14
        // both dial the buyer's mobile. Any other code hides the button.
        if ("16".equals(status)) {
            setLeftIcon(R.drawable.sel_deli_icon, action);
            action.setText("发货");
            actionLayout.setOnClickListener(new SendOutClickListener(getContext(), item.getOrder_id()));
        } else if ("13".equals(status)) {
            setLeftIcon(R.drawable.sel_pho_icon, action);
            action.setText("联系买家");
            actionLayout.setOnClickListener(new CallPhoneClickListener(getContext(), item.getBuyer_mobile()));
        } else if ("14".equals(status)) {
            setLeftIcon(R.drawable.sel_pho_icon, action);
            action.setText("联系买家");
            actionLayout.setOnClickListener(new CallPhoneClickListener(getContext(), item.getBuyer_mobile()));
        } else {
            actionLayout.setVisibility(View.GONE);
        }
    }

    private void bindPrice(ViewHolder vh, Demand item) {
        String state = sellerMode ? item.getState() : item.getState_id();
        LinearLayout offerPriceLayout = (LinearLayout) vh.findView(R.id.offer_price_layout);
        TextView offerPriceName = (TextView) vh.findView(R.id.offer_price_name);
        TextView offerPrice = (TextView) vh.findView(R.id.offer_price);
        // Codes 17, 18 and 19 hide the price block. Codes 11 and 12 show the 报价金额 label, with
        // getTotal_price for 11 and getOrder_price for 12. Every other code shows the 应收总额 label
        // with getOrder_price.
        if ("17".equals(state) ||
                "18".equals(state)||
                "19".equals(state)) {
            offerPriceLayout.setVisibility(View.GONE);
        } else if ("11".equals(state) ||
                "12".equals(state)) {
            offerPriceLayout.setVisibility(View.VISIBLE);
            offerPriceName.setText("报价金额：");
            if ("11".equals(state) || "19".equals(state)) {
                offerPrice.setText(item.getTotal_price());
            } else {
                offerPrice.setText(item.getOrder_price());
            }
        } else {
            offerPriceLayout.setVisibility(View.VISIBLE);
            offerPriceName.setText("应收总额：");
            offerPrice.setText(item.getOrder_price());
        }
        // The order action row is set up only from here, so it is bound whenever the price is
        // bound.
        bindActionButton(item, vh.findView(R.id.order_action_layout));
    }

    /**
     * 获取状态颜色
     */
    public int getStateColor(String state) {
        // Codes 10 to 14 and 16 map to green, 18 and 19 to red, and any other code, including 15,
        // 17 and null, to success_gray. The chosen resource id is then resolved to a color int
        // through the context's resources.
        int resId;
        if ("10".equals(state) || "11".equals(state) || "12".equals(state) || "13".equals(state)||"14".equals(state) || "16".equals(state)) {
            resId = R.color.green;
        } else if ("18".equals(state)||
                "19".equals(state)) {
            resId = R.color.red;
        } else {
            resId = R.color.success_gray;
        }
        return getContext().getResources().getColor(resId);
    }

    @Override
    public void bindItem(ViewHolder vh, Demand item, int position) {
        // bindDemandFields positions the price block first; bindPrice then sets that block's
        // visibility and binds the action row.
        bindDemandFields(vh, item);
        bindPrice(vh, item);
        vh.findView(R.id.order_item_layout).setOnClickListener(new DemandClickListener2(this, item));
    }

}
