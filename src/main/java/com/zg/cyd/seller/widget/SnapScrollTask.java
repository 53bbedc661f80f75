/*
 * Nudges every picker item one pixel per 2 ms toward the snap target, posting message what 1 to
 * the picker's handler after each step, then reports the first centered item to selectListener. An
 * interrupt ends it without reporting.
 */
package com.zg.cyd.seller.widget;

import android.os.Message;

/**
 * 逐像素移动各项，移动完成后通知当前居中的项
 */
class SnapScrollTask implements Runnable {
	final int direction;
	final ScrollerNumberPicker picker;

	SnapScrollTask(ScrollerNumberPicker picker, int direction) {
		this.direction = direction;
		this.picker = picker;
	}

	@Override
	public void run() {
		int distance = direction > 0 ? direction : -direction;
		int scrollY = direction > 0 ? 1 : -1;
		while (true) {
			// Decrements before moving, so a direction of 5 makes four 1-pixel steps; distance is
			// then 0 and the closing move(0) only clears offsets.
			distance--;
			if (distance <= 0) break;
			else {
				for (PickerItem item : picker.items) {
					item.move(1 * scrollY);
				}
				Message msg = new Message();
				msg.what = 1;
				picker.handler.sendMessage(msg);
				try {
					Thread.sleep(2);
				} catch (InterruptedException e) {
					// A new touch interrupts the snap and takes over the items.
					return;
				}
			}
		}
		for (PickerItem item : picker.items) {
			item.move(distance * scrollY);
		}
		Message msg = new Message();
		msg.what = 1;
		picker.handler.sendMessage(msg);
		try {
			Thread.sleep(2);
		} catch (InterruptedException e) {
			return;
		}

		for (PickerItem item : picker.items) {
			if (item.isInCenter()) {
				if (picker.selectListener != null) {
					picker.selectListener.onSelected(item.value, item.text, item.tag);
				}
				break;
			}
		}
	}
}
