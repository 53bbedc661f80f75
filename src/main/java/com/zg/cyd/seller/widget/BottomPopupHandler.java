/*
 * Runs the popup's real dismissal on the handler's thread when a message with what 0 arrives.
 */
package com.zg.cyd.seller.widget;

import android.os.Handler;
import android.os.Message;

class BottomPopupHandler extends Handler {
	final BottomPopupWindow popup;

	BottomPopupHandler(BottomPopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) popup.superDismiss();
	}
}
