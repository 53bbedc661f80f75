/*
 * Renders the final refund step, completion, from a RefundInfo into views found in the hosting
 * activity; initViews needs an inflated Activity layout. This step has no bottom connector, so it
 * has no resize method and is absent from RefundProgressLayoutRunnable.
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
 * <b>功能描述：</b>退货完成<br/>
 */
public class RefundProgress5View {

	private Context context;

	private RefundInfo refundInfo;

	private LinearLayout progressRoot;

	private View topLine;
	private TextView numberView;

	private TextView dealView;
	private TextView timeView;
	private TextView feedbackView;

	public RefundProgress5View(Context context, RefundInfo refundInfo) {
		this.context = context;
		this.refundInfo = refundInfo;
	}

	public void initViews() {
		Activity activity = (Activity) context;

		progressRoot = (LinearLayout) activity.findViewById(R.id.refund_progress5_root);

		topLine = activity.findViewById(R.id.refund_progress5_top_line);
		numberView = (TextView) activity.findViewById(R.id.refund_progress5_number);

		dealView = (TextView) activity.findViewById(R.id.refund_progress5_deal);
		timeView = (TextView) activity.findViewById(R.id.refund_progress5_time);
		feedbackView = (TextView) activity.findViewById(R.id.refund_progress5_feedback);

		updateState();
	}

	/**
	 * 初始化当前状态数据
	 */
	private void updateState() {
		String refundState = refundInfo.getRefund_state();
		if (refundState == null) {
			return;
		}
		// State "5" alone shows the step and "0" to "4" hide it; any other string leaves the
		// visibility as laid out.
		switch (refundState) {
		case "0":
		case "1":
		case "2":
		case "3":
		case "4":
			progressRoot.setVisibility(View.GONE);
			break;
		case "5":
			progressRoot.setVisibility(View.VISIBLE);
			break;
		}
		topLine.setVisibility(View.VISIBLE);

		numberView.setText("5");
		// The completed icon and the completion texts are set for every non-null state, even when
		// the step is hidden.
		numberView.setBackgroundResource(R.drawable.sel_com_icon);

		timeView.setText(FormatUtils.formatTimestamp(refundInfo.getRefund_time()));
		if ("1".equals(refundInfo.getIs_send())) {// 退货完成
			dealView.setText("退货完成！");
			feedbackView.setText("买家的退货已完成，如有疑问请拨打400-000-0000。");
		} else {// 退款完成
			dealView.setText("退款完成！");
			feedbackView.setText("买家的退款已完成，如有疑问请拨打400-000-0000。");
		}
		dealView.setTextColor(context.getResources().getColor(R.color.green));
	}

}
