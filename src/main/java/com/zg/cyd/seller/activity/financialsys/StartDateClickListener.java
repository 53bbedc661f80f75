/*
 * Shows a start-date dialog of year, month and day wheels capped at today, opening on the previous
 * month. Today's date is stored on the activity first. StartMonthScrollListener and
 * DatePickerScrollListener read those fields as the wheels move, and DatePickerConfirmListener
 * receives the three wheels when the dialog is confirmed.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.zg.cyd.seller.R;

import java.util.Calendar;

class StartDateClickListener implements View.OnClickListener {

	final FinancialSetTimeActivity activity;

	StartDateClickListener(FinancialSetTimeActivity activity) {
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
		// Below API 11 the click does nothing.
		if (Build.VERSION.SDK_INT >= 11) {
			activity.currentYear = calendar.get(Calendar.YEAR);
			activity.currentMonth = calendar.get(Calendar.MONTH) + 1;
			activity.currentDay = calendar.get(Calendar.DATE);
			yearPicker.setMaxValue(calendar.get(Calendar.YEAR));
			yearPicker.setMinValue(2015);
			yearPicker.setValue(activity.currentYear);
			yearPicker.setFocusable(true);
			yearPicker.setFocusableInTouchMode(true);
			monthPicker.setMaxValue(activity.currentMonth);
			monthPicker.setMinValue(1);
			// January has no earlier month in the same year, so the dialog rolls back to December
			// of the previous year and the month cap is raised to 12. For example, on 10 January
			// 2024 it opens at 2023-12-10.
			if(activity.currentMonth-1 == 0){
				yearPicker.setValue(activity.currentYear-1);
				monthPicker.setMaxValue(12);
				monthPicker.setValue(12);
			}else{
				// For example, on 10 June the month wheel opens at 5.
				monthPicker.setValue(activity.currentMonth-1);
			}
			monthPicker.setFocusable(true);
			monthPicker.setFocusableInTouchMode(true);
			monthPicker.setOnScrollListener(new StartMonthScrollListener(this, yearPicker));
			// The day range starts as 1 to today's day, whatever month is shown, until the day
			// wheel's scroll listener runs.
			dayPicker.setMaxValue(calendar.get(Calendar.DATE));
			dayPicker.setMinValue(1);
			dayPicker.setFocusable(true);
			dayPicker.setFocusableInTouchMode(true);
			dayPicker.setValue(activity.currentDay);
			dayPicker.setOnScrollListener(new DatePickerScrollListener(this,
					yearPicker, monthPicker, dayPicker));
			new android.support.v7.app.AlertDialog.Builder(activity)
					.setTitle("请选择开始日期：")
					.setView(customDateView)
					.setPositiveButton("确定",
							new DatePickerConfirmListener(this,
									yearPicker, monthPicker, dayPicker))
					.create().show();
		}
	}
}
