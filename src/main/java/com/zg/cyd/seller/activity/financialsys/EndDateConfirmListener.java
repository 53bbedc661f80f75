/*
 * When the end-date dialog is confirmed, joins the three wheel values into a year-month-day string
 * and shows FormatUtils.formatDate's result in the activity's endTimeText.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.NumberPicker;

import com.zg.cyd.seller.util.FormatUtils;

class EndDateConfirmListener implements DialogInterface.OnClickListener {

	final EndDateClickListener owner;
	final NumberPicker yearPicker;
	final NumberPicker monthPicker;
	final NumberPicker dayPicker;

	EndDateConfirmListener(EndDateClickListener owner, NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker) {
		this.owner = owner;
		this.yearPicker = yearPicker;
		this.monthPicker = monthPicker;
		this.dayPicker = dayPicker;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(Build.VERSION.SDK_INT >= 11){
			// Parts are joined without zero padding, e.g. 2024, 3 and 5 become "2024-3-5" before
			// formatting.
			owner.activity.endTimeText.setText(
					FormatUtils.formatDate(
							String.valueOf(yearPicker.getValue()) + "-"
							+String.valueOf(monthPicker.getValue()) + "-"
							+String.valueOf(dayPicker.getValue())));
		}
	}
}
