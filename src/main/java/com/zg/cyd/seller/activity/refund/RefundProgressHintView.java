/*
 * Fills the coloured hint banner at the top of the progress screen from a RefundInfo. refund_state
 * picks the background, text colour, icon and wording, and for states 3 to 5 is_send picks between
 * return and refund wording. bindViews must run on an Activity whose layout holds the two views,
 * since it looks them up there before binding.
 */
package com.zg.cyd.seller.activity.refund;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.RefundInfo;

/**
 * 退款进度提示
 */
public class RefundProgressHintView {

    private TextView hintView;
    private FrameLayout hintLayout;

    private Context context;
    private RefundInfo info;

    public RefundProgressHintView(Context context, RefundInfo info) {
        this.context = context;
        this.info = info;
    }

    //绑定Views
    public void bindViews() {
        Activity activity = (Activity) context;
        hintLayout = (FrameLayout) activity.findViewById(R.id.refund_progress_hint_root);
        hintView = (TextView) activity.findViewById(R.id.refund_progress_hint);
        bindHintState();
    }

    //绑定提示状态
    private void bindHintState() {
        String refund_state = info.getRefund_state();
        // A switch on a String throws NullPointerException on null, so a null state skips the
        // switch and the banner keeps its layout defaults.
        if (refund_state != null) {
            // There is no default branch: a state outside 0 to 5 also leaves the banner untouched.
            switch (refund_state) {
                //等待卖家审核
                case "0": {
                    // States 0 to 3 all share the in-progress background, text colour and per_wait
                    // icon; only their wording differs.
                    hintLayout.setBackgroundResource(R.color.status_background_doing);
                    hintView.setText("等待卖家审核");
                    hintView.setTextColor(context.getResources().getColor(R.color.status_doing));
                    Drawable drawable = context.getResources().getDrawable(R.drawable.per_wait);
                    // setCompoundDrawables draws at the drawable's current bounds, so they are set
                    // to its intrinsic size first; without this the icon would not show.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    hintView.setCompoundDrawables(drawable, null, null, null);
                }
                break;
                //等待平台审核(两种情况走的是同一个步骤)
                case "1":
                // "1" falls through to "2", so both show the same platform-review banner.
                case "2": {
                    hintLayout.setBackgroundResource(R.color.status_background_doing);
                    hintView.setText("等待平台审核");
                    hintView.setTextColor(context.getResources().getColor(R.color.status_doing));
                    Drawable drawable = context.getResources().getDrawable(R.drawable.per_wait);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    hintView.setCompoundDrawables(drawable, null, null, null);
                }
                break;
                //待退货或待退款
                case "3": {
                    hintLayout.setBackgroundResource(R.color.status_background_doing);
                    hintView.setTextColor(context.getResources().getColor(R.color.status_doing));
                    Drawable drawable = context.getResources().getDrawable(R.drawable.per_wait);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    hintView.setCompoundDrawables(drawable, null, null, null);

                    // Example: state "3" with is_send "1" shows the return-pending text; is_send
                    // "0", null or anything else shows the refund-pending text.
                    if ("1".equals(info.getIs_send())) {
                        hintView.setText("待退货");
                    } else {
                        hintView.setText("待退款");
                    }
                }
                break;
                //退货退款取消
                case "4": {
                    // Cancellation uses the failure background, the failure text colour and the
                    // per_sigh icon; wording again follows is_send.
                    hintLayout.setBackgroundResource(R.color.status_background_failure);
                    hintView.setTextColor(context.getResources().getColor(R.color.status_failure));
                    Drawable drawable = context.getResources().getDrawable(R.drawable.per_sigh);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    hintView.setCompoundDrawables(drawable, null, null, null);
                    if ("1".equals(info.getIs_send())) {
                        hintView.setText("退货取消");
                    } else {
                        hintView.setText("退款取消");
                    }
                }
                break;
                //退货退款完成
                case "5": {
                    // Completion is the only state that uses the success colours and the
                    // pur_cho_icon image.
                    hintLayout.setBackgroundResource(R.color.status_background_success);
                    hintView.setTextColor(context.getResources().getColor(R.color.status_success));
                    Drawable drawable = context.getResources().getDrawable(R.drawable.pur_cho_icon);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    hintView.setCompoundDrawables(drawable, null, null, null);

                    if ("1".equals(info.getIs_send())) {
                        hintView.setText("退货完成");
                    } else {
                        hintView.setText("退款完成");
                    }
                }
                break;
            }
        }
    }
}
