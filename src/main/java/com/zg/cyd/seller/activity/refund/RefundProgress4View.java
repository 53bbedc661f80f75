/*
 * Renders the fourth refund step, pending return or refund, by reading views from the hosting
 * activity and setting them from a RefundInfo's state and is_send flag. Unlike steps two and three
 * it has no decision block. Its title text is set only inside the state cases, so the layout's
 * default title stays for states that set none. resizeBottomLine works as in the other steps and
 * needs measured heights.
 */
package com.zg.cyd.seller.activity.refund;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.RefundInfo;

/**
 * <b>功能描述：</b>待退货<br/>
 */
public class RefundProgress4View {

	private Context context;

	private RefundInfo refundInfo;

	private LinearLayout progressRoot;

	private View topLine;
	private TextView numberView;
	private View bottomLine;

	private TextView titleView;
	private TextView contentView;

	public RefundProgress4View(Context context, RefundInfo refundInfo) {
		this.context = context;
		this.refundInfo = refundInfo;
	}

	public void initViews() {
		Activity activity = (Activity) context;

		progressRoot = (LinearLayout) activity.findViewById(R.id.refund_progress4_root);

		topLine = activity.findViewById(R.id.refund_progress4_top_line);
		numberView = (TextView) activity.findViewById(R.id.refund_progress4_number);
		bottomLine = activity.findViewById(R.id.refund_progress4_bottom_line);

		titleView = (TextView) activity.findViewById(R.id.refund_progress4_title);
		contentView = (TextView) activity.findViewById(R.id.refund_progress4_content);

		updateState();
	}

	/**
	 * 调整底部线条显示
	 */
	public void resizeBottomLine() {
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
		// These earlier states hide the step, though the badge number below is still set.
		case "0":
		case "1":
		case "2":
			progressRoot.setVisibility(View.GONE);
			break;
		// State "3" marks this step as current: wait icon, dark title and no connector below. An
		// is_send of "1" picks the return texts, and anything else picks the refund texts.
		case "3":
			progressRoot.setVisibility(View.VISIBLE);
			bottomLine.setVisibility(View.GONE);
			numberView.setBackgroundResource(R.drawable.sel_wait_icon);
			titleView.setTextColor(context.getResources().getColor(R.color.title_text));
			if ("1".equals(refundInfo.getIs_send())) {// 待退货
				titleView.setText("待退货！");
				contentView.setText("买家的退货申请已通过，买家正在退货，请注意查收货物！");
			} else {// 待退款
				titleView.setText("待退款！");
				contentView.setText("买家的退款申请已通过，我们将在3个工作日之内完成退款！");
			}
			break;
		// State "4" shows a cancelled step, with the cancel icon, a red title and no connector.
		case "4":// 取消
			progressRoot.setVisibility(View.VISIBLE);
			bottomLine.setVisibility(View.GONE);
			numberView.setBackgroundResource(R.drawable.sel_can_icon);
			titleView.setTextColor(context.getResources().getColor(R.color.red));
			if ("1".equals(refundInfo.getIs_send())) {// 取消
				titleView.setText("退货取消！");
				contentView.setText("买家的退货申请已取消！");
			} else {// 取消
				titleView.setText("退款取消！");
				contentView.setText("买家的退款申请已取消！");
			}
			break;
		// State "5" shows the same texts as "3", but styled as finished: grey title and a visible
		// connector leading to step five.
		case "5":
			progressRoot.setVisibility(View.VISIBLE);
			bottomLine.setVisibility(View.VISIBLE);
			numberView.setBackgroundResource(R.drawable.sel_pro_icon);
			titleView.setTextColor(context.getResources().getColor(R.color.text_gray));
			if ("1".equals(refundInfo.getIs_send())) {// 待退货
				titleView.setText("待退货！");
				contentView.setText("买家的退货申请已通过，买家正在退货，请注意查收货物！");
			} else {// 待退款
				titleView.setText("待退款！");
				contentView.setText("买家的退款申请已通过，我们将在3个工作日之内完成退款！");
			}
			break;
		}
		// A state outside "0" to "5" matches no case, so only the top line and the badge number
		// change.
		topLine.setVisibility(View.VISIBLE);

		numberView.setText("4");
	}

}
