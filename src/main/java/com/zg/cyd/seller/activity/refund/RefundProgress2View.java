/*
 * Renders the second refund step, seller review, from a RefundInfo into views found by id in the
 * hosting activity. initViews must run after the activity's layout is inflated, because it looks
 * up each view and then fills them all through updateState. resizeBottomLine is separate because
 * it reads measured heights, which are nonzero only after a layout pass. Refund state "0" marks
 * this step as current, and any other non-null state marks it finished.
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
 * <b>功能描述：</b>等待卖家审核布局<br/>
 */
public class RefundProgress2View {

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
	private TextView reasonView;
	private TextView reasonDetailsView;

	public RefundProgress2View(Context context, RefundInfo refundInfo) {
		this.context = context;
		this.refundInfo = refundInfo;
	}

	/**
	 * The context passed to the constructor must be an Activity, or this cast throws
	 * ClassCastException.
	 */
	public void initViews() {
		Activity activity = (Activity) context;

		progressRoot = (LinearLayout) activity.findViewById(R.id.refund_progress2_root);

		topLine = activity.findViewById(R.id.refund_progress2_top_line);
		numberView = (TextView) activity.findViewById(R.id.refund_progress2_number);
		bottomLine = activity.findViewById(R.id.refund_progress2_bottom_line);

		titleView = (TextView) activity.findViewById(R.id.refund_progress2_title);
		contentView = (TextView) activity.findViewById(R.id.refund_progress2_content);

		dealRoot = (LinearLayout) activity.findViewById(R.id.refund_progress2_deal_root);
		dealView = (TextView) activity.findViewById(R.id.refund_progress2_deal);
		timeView = (TextView) activity.findViewById(R.id.refund_progress2_time);
		feedbackView = (TextView) activity.findViewById(R.id.refund_progress2_feedback);
		feedbackDetailsView = (TextView) activity.findViewById(R.id.refund_progress2_feedback_details);
		reasonView = (TextView) activity.findViewById(R.id.refund_progress2_reason);
		reasonDetailsView = (TextView) activity.findViewById(R.id.refund_progress2_reason_details);

		updateState();
	}

	/**
	 * 调整底部线条显示
	 */
	public void resizeBottomLine() {
		// Stretches the connector line over the space left below the top line and the number
		// badge: a 300 px root minus a 20 px top line and a 40 px badge gives a 240 px line.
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
		// With no state nothing is filled, so the layout's default texts and visibility stay as
		// they were.
		if (refundState == null) {
			return;
		}
		switch (refundState) {
		case "0":
			numberView.setBackgroundResource(R.drawable.sel_wait_icon);
			titleView.setTextColor(context.getResources().getColor(R.color.title_text));
			dealRoot.setVisibility(View.GONE);
			bottomLine.setVisibility(View.GONE);
			break;
		// Every state other than "0" treats the review as done: a processed icon, a grey title,
		// and the decision block and connector shown.
		default:
			numberView.setBackgroundResource(R.drawable.sel_pro_icon);
			titleView.setTextColor(context.getResources().getColor(R.color.text_gray));
			dealRoot.setVisibility(View.VISIBLE);
			bottomLine.setVisibility(View.VISIBLE);
			break;
		}
		topLine.setVisibility(View.VISIBLE);

		numberView.setText("2");

		titleView.setText("等待卖家审核");

		contentView.setText("");

		timeView.setText(FormatUtils.formatTimestamp(refundInfo.getHandle_time()));
		feedbackDetailsView.setText(refundInfo.getSeller_state_name());
		reasonView.setText("原因：");
		reasonDetailsView.setText(refundInfo.getSeller_reason());
		// An is_send of "1" selects the goods-return wording; any other value, including null,
		// selects the refund-only wording.
		if ("1".equals(refundInfo.getIs_send())) {
			contentView.setText("买家已提交了退货申请，请尽快处理。");
			dealView.setText("您处理了退货申请");
		} else {
			contentView.setText("买家已提交了退款申请，请尽快处理。");
			dealView.setText("您处理了退款申请");
		}
		feedbackView.setText("您的反馈：");
	}
}
