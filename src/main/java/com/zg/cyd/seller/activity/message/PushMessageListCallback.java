/*
 * Receives one page of push messages and reports the outcome to the list controller, with the
 * refreshing flag telling a reload apart from a load-more. On success the page is stored in
 * activity.messages before refreshList runs; an error or a null response reports failure instead.
 */
package com.zg.cyd.seller.activity.message;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.PushIndentMessageResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class PushMessageListCallback extends ResultCallback<PushIndentMessageResult> {

	final PushIndentMessageActivity activity ; 
	/**
	 * Passed to handleResult and refreshList so both know whether this load was a refresh.
	 */
	final boolean refreshing ;
	PushMessageListCallback(PushIndentMessageActivity activity,
							 boolean refreshing) {
		super();
		this.activity = activity;
		this.refreshing = refreshing ;
	}
	
    @Override
	public void onError(Request request, Exception e)
    {
		super.onError(request, e) ;
		activity.listController.handleResult(refreshing, false) ;
    }
    
    @Override
    public void onSuccess(PushIndentMessageResult response)
    {
        if (response != null)
        {
        	activity.messages = response.getData();
        	activity.listController.handleResult(refreshing, true) ;
        	// total_count arrives as a string; a non-numeric value makes parseInt throw after
        	// handleResult has already been told the load succeeded.
        	activity.refreshList(Integer.parseInt(response.getTotal_count()), refreshing) ;
        }
        else
        {
        	activity.listController.handleResult(refreshing, false) ;
        }
    }
}
