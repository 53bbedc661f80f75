/*
 * Responds to either of two finish-step broadcast actions by refreshing the record list through
 * the activity's pager; any other action is ignored.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class FinancialRecordFinishReceiver extends BroadcastReceiver {
	final FinancialRecordActivity activity;

	FinancialRecordFinishReceiver(FinancialRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.zg.cheyoudao.finishstep".equals(intent.getAction())
				|| "com.zg.cheyoudao.financial.finishstep".equals(intent
						.getAction())) {
			// When extras are present, startTime and endTime are read from the "setTime" bundle
			// before the refresh, so the reload uses the new range. Without extras, the previous
			// range is kept.
			if (intent.getExtras() != null) {
				Bundle bundle = new Bundle();
				bundle = intent.getBundleExtra("setTime");
				activity.startTime = bundle.getString("startTime");
				activity.endTime = bundle.getString("endTime");
			}
			activity.pager.refresh();
		}
	}
}
