/*
 * After the server clears the current page, shows a toast, empties the push list, hides the delete
 * menu item and asks the list controller to refresh.
 */
package com.zg.cyd.seller.activity.message;

import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class PushClearPageCallback extends ResultCallback<Result> {

	final PushIndentMessageActivity activity ; 
	
	PushClearPageCallback(PushIndentMessageActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(Result result)
	{
		ToastUtils.showToast("清空本页消息成功");
		activity.adapter.clearItems(); 
		activity.deleteMenuItem.setVisible(false); 
		
		activity.listController.refresh() ;
	}
}
