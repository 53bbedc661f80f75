/*
 * Performs the top popup's real dismissal, bypassing its animated dismiss, on message what 0.
 */
package com.zg.cyd.seller.widget;

import android.os.Handler;
import android.os.Message;

class TopPopupHandler extends Handler {
	final TopPopupWindow popup;

	TopPopupHandler(TopPopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) popup.superDismiss();
	}

}
