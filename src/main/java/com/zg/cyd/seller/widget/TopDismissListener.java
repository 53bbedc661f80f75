package com.zg.cyd.seller.widget;

import android.widget.PopupWindow;

/**
 * Sets the host window alpha to 1 and clears FLAG_DIM_BEHIND on every dismissal.
 */
class TopDismissListener implements PopupWindow.OnDismissListener {
	final TopPopupWindow popup;

	TopDismissListener(TopPopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onDismiss() {
		popup.setBackgroundAlpha(1f);
	}
}
