/*
 * Renders the third refund step, platform review, by reading views from the hosting activity and
 * filling them from a RefundInfo. As in step two, initViews needs an inflated Activity layout, and
 * resizeBottomLine needs a finished layout pass. States "1" and "2" show the step as current and
 * state "0" hides it entirely. Every other non-null state shows it as finished, with the
 * platform's audit time and reason.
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
 * <b>功能描述：</b>待平台审核<br/>
 */
public class RefundProgress3View {

	private Context context;

	private RefundInfo refundInfo;

	private LinearLayout progressRoot;

	private View topLine;
	private TextView numberView;
	private View bottomLine;

	private TextView titleView;
	private TextView contentView;

	private LinearLayout dealRoot;
	private TextView dealView;
	private TextView timeView;
	private TextView feedbackView;
	private TextView feedbackDetailsView;

	public RefundProgress3View(Context context, RefundInfo refundInfo) {
		this.context = context;
		this.refundInfo = refundInfo;
	}

	public void initViews() {
		// Throws ClassCastException if the constructor was given a context that is not an
		// Activity.
		Activity activity = (Activity) context;

		progressRoot = (LinearLayout) activity.findViewById(R.id.refund_progress3_root);

		topLine = activity.findViewById(R.id.refund_progress3_top_line);
		numberView = (TextView) activity.findViewById(R.id.refund_progress3_number);
		bottomLine = activity.findViewById(R.id.refund_progress3_bottom_line);

		titleView = (TextView) activity.findViewById(R.id.refund_progress3_title);
		contentView = (TextView) activity.findViewById(R.id.refund_progress3_content);

		dealRoot = (LinearLayout) activity.findViewById(R.id.refund_progress3_deal_root);
		dealView = (TextView) activity.findViewById(R.id.refund_progress3_deal);
		timeView = (TextView) activity.findViewById(R.id.refund_progress3_time);
		feedbackView = (TextView) activity.findViewById(R.id.refund_progress3_feedback);
		feedbackDetailsView = (TextView) activity.findViewById(R.id.refund_progress3_feedback_details);

		updateState();
	}

	/**
	 * 调整底部线条显示
	 */
	public void resizeBottomLine() {
		// Fills the gap under the badge: a 280 px root, a 20 px top line and a 40 px badge give a
		// 220 px line.
		int height = progressRoot.getHeight() - topLine.getHeight() - numberView.getHeight();
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomLine.getLayoutParams();
		params.height = height;
		bottomLine.setLayoutParams(params);
	}

	/**
	 * 初始化当前状态数据
	 */
	private void updateState() {
		String refundState = refundInfo.getRefund_state();
		if (refundState == null) {
			return;
		}
		switch (refundState) {
		case "0":
			// The step is hidden here, but the texts below are still filled.
			progressRoot.setVisibility(View.GONE);
			break;
		case "1":
		case "2":
			progressRoot.setVisibility(View.VISIBLE);
			dealRoot.setVisibility(View.GONE);
			bottomLine.setVisibility(View.GONE);
			numberView.setBackgroundResource(R.drawable.sel_wait_icon);
			titleView.setTextColor(context.getResources().getColor(R.color.title_text));
			break;
		// Covers "3", "4", "5" and any other string not listed above.
		default:
			progressRoot.setVisibility(View.VISIBLE);
			dealRoot.setVisibility(View.VISIBLE);
			bottomLine.setVisibility(View.VISIBLE);
			numberView.setBackgroundResource(R.drawable.sel_pro_icon);
			titleView.setTextColor(context.getResources().getColor(R.color.text_gray));
			break;
		}
		topLine.setVisibility(View.VISIBLE);

		numberView.setText("3");

		titleView.setText("等待平台审核！");

		// The time comes from the audit time, whereas step two uses the seller's handle time.
		timeView.setText(FormatUtils.formatTimestamp(refundInfo.getAudit_time()));
		feedbackView.setText("平台处理结果：");
		feedbackDetailsView.setText(refundInfo.getAudit_reason());

		if ("1".equals(refundInfo.getIs_send())) {
			// The seller's decision name is joined into the sentence, so a null name appears as
			// the text "null".
			contentView.setText("买家的退货申请，您" + refundInfo.getSeller_state_name() + "，平台正在处理，请耐心等待。");
			dealView.setText("平台处理了退货");
		} else {
			contentView.setText("买家的退款申请，您" + refundInfo.getSeller_state_name() + "，平台正在处理，请耐心等待。");
			dealView.setText("平台处理了退款");
		}
	}

}
