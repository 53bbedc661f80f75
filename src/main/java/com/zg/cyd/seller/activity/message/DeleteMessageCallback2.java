package com.zg.cyd.seller.activity.message;

import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

/**
 * Removes the row only after the server confirms the delete.
 */
class DeleteMessageCallback2 extends ResultCallback<Result> {

	final NeedIndentMessageActivity activity ; 
	final int position ;
	
	DeleteMessageCallback2(NeedIndentMessageActivity activity, int position) {
		super();
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onSuccess(Result response)
	{
		ToastUtils.showToast("删除消息成功");
		
		activity.adapter.removeItem(position); 
		// The delete menu item stays visible only while rows remain, so deleting the last row hides
		// it.
		if(activity.adapter.getItemCount() > 0 )
		{
			activity.deleteMenuItem.setVisible(true);
		}
		else 
		{
			activity.deleteMenuItem.setVisible(false); 
		}
		
	}
}
