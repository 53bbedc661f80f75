/*
 * Final step of the VIP payment chain. When the trade number arrives, pay type 0 hands it to the
 * Alipay payer together with the activity and the VIP fee from the stored order.
 */
package com.zg.cyd.seller.activity.vip;

import com.zg.cyd.seller.bean.result.OutTradeOnResult;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.pay.alipay.AlipayPayer;

class OutTradeNoCallback extends ResultCallback<OutTradeOnResult> {

	final VipPayActivity activity;
	final int requestCode;

	OutTradeNoCallback(VipPayActivity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public void onSuccess(OutTradeOnResult result) {
		if (requestCode == 0) {
			AlipayPayer.getInstance().pay(activity, result.getData(),
				"会员", "会员", activity.orderNum.getVip_fee());
		} else if (requestCode == 1) {

		}
	}
}
