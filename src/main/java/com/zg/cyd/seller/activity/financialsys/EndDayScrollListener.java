/*
 * Resets the day wheel's range each time its scroll state changes. If the year and month wheels
 * show the current year and month, the range is 1 to today's day; otherwise it is 1 to
 * FormatUtils.getDaysInMonth for the chosen year and month.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.os.Build;
import android.widget.NumberPicker;

import com.zg.cyd.seller.util.FormatUtils;

class EndDayScrollListener implements NumberPicker.OnScrollListener {

	final EndDateClickListener owner;
	final NumberPicker yearPicker;
	final NumberPicker monthPicker;
	final NumberPicker dayPicker;

	EndDayScrollListener(EndDateClickListener owner, NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker) {
		this.owner = owner;
		this.yearPicker = yearPicker;
		this.monthPicker = monthPicker;
		this.dayPicker = dayPicker;
	}
	@Override
	public void onScrollStateChange(NumberPicker view, int scrollState) {
		if (Build.VERSION.SDK_INT >= 11) {
			// Example: if today is the 15th and both wheels show the current year and month, the
			// day maximum becomes 15.
			if (yearPicker.getValue() == owner.activity.currentYear) {
				if (monthPicker.getValue() == owner.activity.currentMonth) {
					dayPicker.setMaxValue(owner.activity.currentDay);
					dayPicker.setMinValue(1);
				} else {
					dayPicker.setMaxValue(FormatUtils.getDaysInMonth(
							yearPicker.getValue(),
							monthPicker.getValue()));
					dayPicker.setMinValue(1);
				}
			} else {
				dayPicker.setMaxValue(FormatUtils.getDaysInMonth(
						yearPicker.getValue(), monthPicker.getValue()));
				dayPicker.setMinValue(1);
			}
		}
	}
}
