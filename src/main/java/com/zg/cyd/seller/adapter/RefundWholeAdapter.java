/*
 * Binds refund rows for a list whose taps open refund details with isWhole true. bindItem fills
 * the title, brand, a brand > model > sub-model path, a province shortened by
 * FormatUtils.truncateRegion and a two-color refund amount, with no quantity row. setStatusText
 * colors the status label and bindContact sets up the contact row, both keyed on the refund state
 * string. The stored context5 serves both bindContact and RefundWholeClickListener.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Refund;
import com.zg.cyd.seller.listener.CallPhoneClickListener;
import com.zg.cyd.seller.util.FormatUtils;
import com.zg.cyd.seller.util.StringUtils;

import java.util.List;

public class RefundWholeAdapter extends BaseRecyclerAdapter<Refund> {
    /**
     * Same context given to the base class, kept for drawables, call listeners and
     * RefundWholeClickListener.
     */
    Context context5;

    public RefundWholeAdapter(Context context, List<Refund> data) {
        super(context, data, R.layout.item_refund_whole);
        context5 = context;
    }

    /**
     * States 0 to 2 dial the buyer, state 3 dials a fixed customer service number, and any other
     * value hides the row. A null state also hides the row.
     */
    private void bindContact(LinearLayout contactLayout, TextView contact, final Refund item) {
        String refundState = item.getRefund_state();
        if (refundState == null) {
            contactLayout.setVisibility(View.GONE);
            return;
        }
        switch (refundState) {
            case "0":
            case "1":
            case "2":
                contact.setText("联系买家");
                // Bounds are set to the intrinsic size so setCompoundDrawables has a size to draw
                // the icon at.
                Drawable markS = context5.getResources().getDrawable(R.drawable.sel_pho_icon);
                markS.setBounds(0, 0, markS.getIntrinsicWidth(), markS.getIntrinsicHeight());
                contact.setCompoundDrawables(markS,null, null, null);
                contactLayout.setVisibility(View.VISIBLE);
                contactLayout.setOnClickListener(new CallPhoneClickListener(context5, item.getBuyer_mobile()));
                break;
            // Reached only for values other than 0 to 3. Each case ends in break, so placing
            // default in the middle does not change matching.
            default:
                contactLayout.setVisibility(View.GONE);
                break;
            case "3":
                contact.setText("联系客服");
                Drawable contMark = context5.getResources().getDrawable(R.drawable.buy_cus_icon);
                contMark.setBounds(0, 0, contMark.getIntrinsicWidth(), contMark.getIntrinsicHeight());
                contact.setCompoundDrawables(contMark,null, null, null);
                contactLayout.setVisibility(View.VISIBLE);
                contactLayout.setOnClickListener(new CallPhoneClickListener(context5, "400-000-0000"));
                break;
        }
    }
    private void setStatusText(TextView statusView, String status,String stateName) {
        // Nothing changes when either argument is null. Codes 0 to 3 give green, 4 red and 5
        // success_gray; other codes set the text and keep the existing background.
        if (status != null && stateName != null) {
            statusView.setText(stateName);
            switch (status) {
                case "0":
                case "1":
                case "2":
                case "3":
                    statusView.setBackgroundResource(R.color.green);
                    break;
                case "4":
                    statusView.setBackgroundResource(R.color.red);
                    break;
                case "5":
                    statusView.setBackgroundResource(R.color.success_gray);
                    break;
            }
        }
    }
    @Override
    public void bindItem(ViewHolder vh, Refund item, int position) {
        LinearLayout infoRoot = (LinearLayout) vh.findView(R.id.refund_whole_info_root);
        infoRoot.setOnClickListener(new RefundWholeClickListener(this, item));
        TextView titleView =(TextView) vh.findView(R.id.refund_whole_title);
        titleView.setText(item.getDemand_title());
        TextView markView = (TextView) vh.findView(R.id.refund_whole_brand);
        markView.setText(item.getCar_brand_name());
        markView.setVisibility(View.VISIBLE);
        TextView statusView = (TextView) vh.findView(R.id.refund_whole_status);
        setStatusText(statusView, item.getRefund_state(),item.getRefund_state_name());
        TextView detailsView = (TextView) vh.findView(R.id.refund_whole_brand_details);
        String brand = item.getCar_brand_name();
        String model = item.getCar_model_name();
        String subModel = item.getCar_sub_model_name();
        // An empty brand, model or sub-model becomes 其他, so the path keeps three segments.
        brand = StringUtils.isEmpty(brand) ? "其他" : brand;
        model = StringUtils.isEmpty(model) ? "其他" : model;
        subModel = StringUtils.isEmpty(subModel) ? "其他" : subModel;
        detailsView.setText(brand + " > " + model + " > " + subModel);
        TextView areaView = (TextView) vh.findView(R.id.refund_whole_area);
        // Region shortening is left to FormatUtils here, unlike the inline prefix rule in
        // RefundBuyAdapter.
        areaView.setText(FormatUtils.truncateRegion(item.getArea_province()));
        TextView money = (TextView) vh.findView(R.id.refund_whole_money);
        // Reset before appending, since append would otherwise add to the recycled view's old
        // text.
        money.setText("");
        SpannableString mo = new SpannableString("退款金额：");
        // The label and the amount each get their own color span, sized to their own lengths, and
        // are appended label first.
        mo.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, "退款金额：".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        String  moStr = item.getRefund_price();
        SpannableString fr = new SpannableString(moStr);
        fr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4200")), 0, moStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        money.append(mo);
        money.append(fr);
        LinearLayout contactLayout = (LinearLayout) vh.findView(R.id.refund_whole_contact_root);
        TextView contact = (TextView) vh.findView(R.id.refund_whole_contact);
        bindContact(contactLayout,contact,item);
    }
}
