/*
 * Caps the month wheel, passed in as view, whenever its scroll state changes. The cap is the
 * current month if the year wheel held in picker shows the current year, and 12 otherwise.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.os.Build;
import android.widget.NumberPicker;

class EndMonthScrollListener implements NumberPicker.OnScrollListener {

	final EndDateClickListener owner;
	final NumberPicker picker;

	EndMonthScrollListener(EndDateClickListener owner, NumberPicker picker) {
		this.owner = owner;
		this.picker = picker;
	}
	@Override
	public void onScrollStateChange(NumberPicker view, int scrollState) {
		if (Build.VERSION.SDK_INT >= 11) {
			if (picker.getValue() == owner.activity.currentYear) {
				view.setMaxValue(owner.activity.currentMonth);
			} else {
				view.setMaxValue(12);
			}
		}
	}
}
