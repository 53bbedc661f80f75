/*
 * Click listener that opens CheckEvaluateActivity_ for an id stored at construction.
 */
package com.zg.cyd.seller.listener;

import android.content.Context;
import android.view.View;

import com.zg.cyd.seller.activity.buy.CheckEvaluateActivity_;

public class CheckEvaluateClickListener implements View.OnClickListener {
	private Context context;
	private String orderId;

	public CheckEvaluateClickListener(Context context,String orderId) {
		this.context = context;
		this.orderId = orderId;
	}

	@Override
	public void onClick(View view) {
		// The stored orderId is handed to the screen through setDemandId.
		CheckEvaluateActivity_.newIntentBuilder(context).setDemandId(orderId).start();
	}
}
