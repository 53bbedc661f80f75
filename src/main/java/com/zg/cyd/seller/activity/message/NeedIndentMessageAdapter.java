/*
 * Binds need-indent messages to the item_message row layout and connects each row to the owning
 * activity through two click listeners. The middle area's listener decides between marking the
 * message read and opening its detail, and the delete button's listener requests deletion. Each
 * listener holds the message and its bind-time position.
 */
package com.zg.cyd.seller.activity.message;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.adapter.ViewHolder;
import com.zg.cyd.seller.bean.bean.NeedIndentMessage;
import com.zg.cyd.seller.widget.RandomSlideView;
import com.zg.cyd.seller.widget.RandomSlideView.Mode;

import java.util.ArrayList;

/**
 * 消息列表适配器
 * 
 */
class NeedIndentMessageAdapter extends BaseRecyclerAdapter<NeedIndentMessage> {

	/**
	 * Owning screen, reached by the row listeners through adapter.activity.
	 */
	final NeedIndentMessageActivity activity;

	public NeedIndentMessageAdapter(NeedIndentMessageActivity activity,
			Context context, ArrayList<NeedIndentMessage> datas)
	{
		super(context, datas, R.layout.item_message);
		this.activity = activity;
	}

	@Override
	public void bindItem(ViewHolder holder, NeedIndentMessage data, int position)
	{
		// 初始化控件
		RandomSlideView rsvRoot = holder.findView(R.id.rsv_root);
		rsvRoot.setMode(Mode.RIGHT);
		// Row views are reused, so resetting the slide position on every bind keeps one row's slid
		// state from carrying over to another row's data.
		rsvRoot.scrollToLeftEdge();
		rsvRoot.setEnabled(true);

		ImageView ivIsRead = holder.findView(R.id.iv_is_read);
		String messageState = data.getMessage_state();

		// A state other than "0" or "1" sets no icon, so a reused view keeps the dot from the row
		// it showed before.
		if (messageState.equals("0")) { // 未读
			ivIsRead.setImageResource(R.drawable.dot_orange);
		}
		else if (messageState.equals("1"))
		{
			ivIsRead.setImageResource(R.drawable.dot_gray);
		}

		TextView tvStatus = holder.findView(R.id.tv_status);
		tvStatus.setText(data.getMessage_title());

		TextView tvTime = holder.findView(R.id.tv_time);
		tvTime.setText(data.getAdd_time());

		TextView tvContent = holder.findView(R.id.tv_content);
		tvContent.setText(data.getMessage_content());

		LinearLayout llRoot = holder.findView(R.id.ll_middle_root);
		llRoot.setOnClickListener(new MessageItemClickListener2(this, data,
				position));

		TextView tvDelete = holder.findView(R.id.tv_right_delete);
		tvDelete.setOnClickListener(new MessageDeleteClickListener2(this, data,
				position));
	}

}
