/*
 * Fills the first step of the progress list, the buyer's application, with its wording, time and
 * reason, and can later stretch the line below it. bindViews must run first, on an Activity whose
 * layout holds these views, because adjustBottomLine uses the fields it sets.
 */
package com.zg.cyd.seller.activity.refund;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.RefundInfo;
import com.zg.cyd.seller.util.FormatUtils;

/**
 * 第一步详情
 */
public class RefundStepOneView {

    private TextView dealView;
    private View topLine, bottomLine;
    private LinearLayout rootLayout;
    private TextView numberView, timeView, reasonView, reasonLabel;

    private Context context;
    private RefundInfo info;

    public RefundStepOneView(Context context, RefundInfo info) {
        this.context = context;
        this.info = info;
    }

    //初始化Views
    public void bindViews() {
        Activity activity = (Activity) context;
        rootLayout = (LinearLayout) activity.findViewById(R.id.refund_progress1_root);
        topLine = activity.findViewById(R.id.refund_progress1_top_line);
        bottomLine = activity.findViewById(R.id.refund_progress1_bottom_line);
        numberView = (TextView) activity.findViewById(R.id.refund_progress1_number);
        dealView = (TextView) activity.findViewById(R.id.refund_progress1_deal);
        timeView = (TextView) activity.findViewById(R.id.refund_progress1_time);
        reasonLabel = (TextView) activity.findViewById(R.id.refund_progress1_reason);
        reasonView = (TextView) activity.findViewById(R.id.refund_progress1_reason_details);
        bindStepContent();
    }

    //绑定步骤内容
    private void bindStepContent() {
        //退款还是退货
        if ("1".equals(info.getIs_send())) {
            dealView.setText("买家发起了退货申请");
            reasonLabel.setText("退货原因：");
        } else {
            dealView.setText("买家发起了退款申请");
            reasonLabel.setText("退款原因：");
        }

        //设置背景
        topLine.setVisibility(View.VISIBLE);
        // The step number and its icon are set in code, so this step always shows as step 1 with
        // the sel_pro_icon background.
        numberView.setText("1");
        numberView.setBackgroundResource(R.drawable.sel_pro_icon);

        //设置时间
        timeView.setText(FormatUtils.formatTimestamp(info.getAdd_time()));

        //退款退货理由
        reasonView.setText(info.getReason());
    }

    //调整第一步虚线
    public void adjustBottomLine() {
        int height = rootLayout.getHeight() - topLine.getHeight() - numberView.getHeight();
        // The cast requires bottomLine's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomLine.getLayoutParams();
        params.height = height;
        bottomLine.setLayoutParams(params);
    }
}
