/*
 * Restores the host window's alpha to fully opaque whenever the bottom popup is dismissed.
 */
package com.zg.cyd.seller.widget;

import android.widget.PopupWindow;

class BottomDismissListener implements PopupWindow.OnDismissListener {
	final BottomPopupWindow popup;

	BottomDismissListener(BottomPopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onDismiss() {
		popup.setBackgroundAlpha(1f);
	}
}
