/*
 * Shows an end-date dialog of year, month and day wheels capped at today. Today's year, month and
 * day are first stored on the activity. EndMonthScrollListener, EndDayScrollListener and
 * EndDateConfirmListener compare the wheels with those fields to limit the ranges, and write the
 * chosen date back when the dialog is confirmed.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.zg.cyd.seller.R;

import java.util.Calendar;

class EndDateClickListener implements View.OnClickListener {

	/**
	 * Shared with the three listeners made in onClick, which reach currentYear, currentMonth,
	 * currentDay and endTimeText through it.
	 */
	final FinancialSetTimeActivity activity;

	EndDateClickListener(FinancialSetTimeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		LayoutInflater inflater = LayoutInflater.from(activity);
		View customDateView = inflater.inflate(R.layout.layout_datatime_picker,
				null);
		Calendar calendar = Calendar.getInstance();
		NumberPicker yearPicker = (NumberPicker) customDateView
				.findViewById(R.id.picker_year);
		NumberPicker monthPicker = (NumberPicker) customDateView
				.findViewById(R.id.picker_month);
		NumberPicker dayPicker = (NumberPicker) customDateView
				.findViewById(R.id.picker_day);
		// Below API 11 nothing is set up and no dialog opens, so the click has no effect.
		if (Build.VERSION.SDK_INT >= 11) {
			activity.currentYear = calendar.get(Calendar.YEAR);
			// Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, the scale the month wheel
			// uses.
			activity.currentMonth = calendar.get(Calendar.MONTH) + 1;
			activity.currentDay = calendar.get(Calendar.DATE);
			yearPicker.setMaxValue(calendar.get(Calendar.YEAR));
			yearPicker.setMinValue(2015);
			yearPicker.setValue(activity.currentYear);
			yearPicker.setFocusable(true);
			yearPicker.setFocusableInTouchMode(true);
			// The month wheel starts capped at the current month because the year wheel opens on
			// the current year; the scroll listener raises the cap to 12 for earlier years.
			monthPicker.setMaxValue(calendar.get(Calendar.MONTH) + 1);
			monthPicker.setMinValue(1);
			monthPicker.setValue(activity.currentMonth);
			monthPicker.setFocusable(true);
			monthPicker.setFocusableInTouchMode(true);
			monthPicker.setOnScrollListener(new EndMonthScrollListener(this, yearPicker));
			dayPicker.setMaxValue(calendar.get(Calendar.DATE));
			dayPicker.setMinValue(1);
			dayPicker.setFocusable(true);
			dayPicker.setFocusableInTouchMode(true);
			dayPicker.setValue(activity.currentDay);
			dayPicker.setOnScrollListener(new EndDayScrollListener(this,
					yearPicker, monthPicker, dayPicker));
			new android.support.v7.app.AlertDialog.Builder(activity)
					.setTitle("请选择结束日期：")
					.setView(customDateView)
					.setPositiveButton("确定",
							new EndDateConfirmListener(this,
									yearPicker, monthPicker, dayPicker))
					.create().show();
		}
	}
}
