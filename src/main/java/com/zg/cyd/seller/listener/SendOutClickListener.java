/*
 * Click listener that starts SendOutActivity_ from the stored context, passing the order id given
 * at construction.
 */
package com.zg.cyd.seller.listener;

import android.content.Context;
import android.view.View;

import com.zg.cyd.seller.activity.buy.SendOutActivity_;

public class SendOutClickListener implements View.OnClickListener {
	private Context context;
	private String orderId;

	public SendOutClickListener(Context context, String orderId) {
		this.context = context;
		this.orderId = orderId;
	}

	@Override
	public void onClick(View v) {
		SendOutActivity_.intentBuilder(context).withOrderId(orderId).start();
	}
}
