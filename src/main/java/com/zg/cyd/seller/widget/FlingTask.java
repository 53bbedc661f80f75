/*
 * Passes offsets growing by 10 to the picker every 5 ms, then commits the final offset and snaps
 * to the selected item.
 */
package com.zg.cyd.seller.widget;

/**
 * 逐步偏移各项实现滚动，结束后对齐到选中项
 */
class FlingTask implements Runnable {
	final ScrollerNumberPicker picker;
	final  int direction;

	FlingTask(ScrollerNumberPicker picker, int direction) {
		this.picker = picker;
		this.direction = direction;
	}

	@Override
	public void run() {
		int i;
		for (i = 0; i < picker.itemHeight * 5; i = i + 10) {
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				// A new touch interrupts the fling and takes over the items.
				return;
			}
			picker.offsetItemsAndRedraw(direction > 0 ? (i) : (-i));
		}
		// i exits one step past the last applied offset: itemHeight 40 exits at 200 and commits
		// 190.
		picker.finishScroll(direction > 0 ? (i - 10) : (-i + 10));
		picker.snapToSelected();
	}
}
