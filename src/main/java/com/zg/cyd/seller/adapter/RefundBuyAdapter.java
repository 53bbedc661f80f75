/*
 * Binds refund rows for a list whose taps open refund details with isWhole false. bindItem fills
 * the title, brand, a brand > model > sub-model path, a shortened province, the quantity and a
 * two-color refund amount. setStatusText then colors the status label, and bindContact sets up the
 * contact row; both are keyed on the refund state string. A RefundBuyClickListener on the info
 * block opens details through the context held in context4.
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
import com.zg.cyd.seller.util.StringUtils;

import java.util.List;

public class RefundBuyAdapter extends BaseRecyclerAdapter<Refund> {

    /**
     * The same context handed to the base class, kept so bindContact and RefundBuyClickListener
     * can reach it.
     */
    Context context4;

    public RefundBuyAdapter(Context context, List<Refund> data) {
        super(context, data, R.layout.item_refund_buy);
        context4 = context;
    }



    /**
     * States 0 to 2 dial the buyer, state 3 dials a fixed customer service number, and any other
     * value hides the row. A null state hides the row as well.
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
                // Bounds are set to the intrinsic size because setCompoundDrawables uses the
                // bounds already on the drawable.
                Drawable markS = context4.getResources().getDrawable(R.drawable.sel_pho_icon);
                markS.setBounds(0, 0, markS.getIntrinsicWidth(), markS.getIntrinsicHeight());
                contact.setCompoundDrawables(markS,null, null, null);
                contactLayout.setVisibility(View.VISIBLE);
                contactLayout.setOnClickListener(new CallPhoneClickListener(context4, item.getBuyer_mobile()));
                break;
            // The default label sits between the cases but only catches values other than 0 to 3.
            // Every branch breaks, so case order does not change which branch runs.
            default:
                contactLayout.setVisibility(View.GONE);
                break;
            case "3":
                contact.setText("联系客服");
                Drawable contMark = context4.getResources().getDrawable(R.drawable.buy_cus_icon);
                contMark.setBounds(0, 0, contMark.getIntrinsicWidth(), contMark.getIntrinsicHeight());
                contact.setCompoundDrawables(contMark,null, null, null);
                contactLayout.setVisibility(View.VISIBLE);
                contactLayout.setOnClickListener(new CallPhoneClickListener(context4, "400-000-0000"));
                break;
        }
    }

    private void setAreaText(TextView areaView, String area) {
        // A null area leaves the view's text as it was. A name starting with either listed prefix
        // keeps its first three characters, and other names keep their first two. A one-character
        // name is kept whole because of the length check.
        if (area != null) {
            if (area.startsWith("黑龙江") || area.startsWith("内蒙古")) {//3
                area = area.substring(0, 3);
            } else {//2
                if (area.length() >= 2) area = area.substring(0, 2);
            }
            areaView.setText(area);
        }
    }

    private void setStatusText(TextView statusView, String status,String stateName) {
        // Nothing changes when either argument is null. Codes 0 to 3 set green, 4 red and 5
        // success_gray; any other code sets the text but keeps the view's current background.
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
        LinearLayout infoRoot = (LinearLayout) vh.findView(R.id.refund_buy_info_root);
        infoRoot.setOnClickListener(new RefundBuyClickListener(this, item));
        TextView titleView =(TextView) vh.findView(R.id.refund_buy_title);
        titleView.setText(item.getDemand_title());
        TextView markView = (TextView) vh.findView(R.id.refund_buy_brand);
        markView.setText(item.getCar_brand_name());
        markView.setVisibility(View.VISIBLE);
        TextView statusView = (TextView) vh.findView(R.id.refund_buy_status);
        setStatusText(statusView, item.getRefund_state(),item.getRefund_state_name());
        TextView detailsView = (TextView) vh.findView(R.id.refund_buy_brand_details);
        String brand = item.getCar_brand_name();
        String model = item.getCar_model_name();
        String subModel = item.getCar_sub_model_name();
        // Each empty part is replaced by 其他, so a missing brand, model or sub-model still yields
        // three segments joined by " > ".
        brand = StringUtils.isEmpty(brand) ? "其他" : brand;
        model = StringUtils.isEmpty(model) ? "其他" : model;
        subModel = StringUtils.isEmpty(subModel) ? "其他" : subModel;
        detailsView.setText(brand + " > " + model + " > " + subModel);
        TextView areaView = (TextView) vh.findView(R.id.refund_buy_area);
        setAreaText(areaView, item.getArea_province());
        TextView amount = (TextView) vh.findView(R.id.refund_buy_amount);
        amount.setText("数量："+item.getDemand_quantity());
        TextView money = (TextView) vh.findView(R.id.refund_buy_money);
        // Cleared first because append adds to whatever text the recycled view held.
        money.setText("");
        SpannableString mo = new SpannableString("退款金额：");
        // The label gets one color span over its full length, and the amount gets a second color
        // over its own length. The two are appended in order, label first.
        mo.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, "退款金额：".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        String  moStr = item.getRefund_price();
        SpannableString fr = new SpannableString(moStr);
        fr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4200")), 0, moStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        money.append(mo);
        money.append(fr);
        LinearLayout contactLayout = (LinearLayout) vh.findView(R.id.refund_buy_contact_root);
        TextView contact = (TextView) vh.findView(R.id.refund_buy_contact);
        // The contact row is bound last; bindContact decides on its own whether the row shows at
        // all.
        bindContact(contactLayout,contact,item);

    }

}
