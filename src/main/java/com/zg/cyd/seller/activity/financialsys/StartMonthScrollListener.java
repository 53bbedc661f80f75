/*
 * Caps the month wheel, passed in as view, on each scroll-state change. The cap is the current
 * month when the year wheel in picker shows the current year, and 12 otherwise; for example, the
 * year before allows all twelve months.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.os.Build;
import android.widget.NumberPicker;

class StartMonthScrollListener implements NumberPicker.OnScrollListener {

	final StartDateClickListener owner;
	final NumberPicker picker;

	StartMonthScrollListener(StartDateClickListener owner, NumberPicker picker) {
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
