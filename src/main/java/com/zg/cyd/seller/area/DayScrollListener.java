/*
 * Keeps the day picker's range valid for the selected year and month whenever the day picker's
 * scroll state changes. It uses the date that DeadlinePickerDialog.showDatePicker recorded.
 */
package com.zg.cyd.seller.area;

import android.os.Build;
import android.widget.NumberPicker;

import com.zg.cyd.seller.util.FormatUtils;

class DayScrollListener implements NumberPicker.OnScrollListener {
    final DeadlinePickerDialog owner;
    final NumberPicker yearPicker;
    final NumberPicker monthPicker;
    final NumberPicker dayPicker;

    DayScrollListener(DeadlinePickerDialog owner, NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker) {
        this.owner = owner;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.dayPicker = dayPicker;
    }

    @Override
    public void onScrollStateChange(NumberPicker numberPicker, int i) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            // In the current year and month, days before today stay unselectable. If today is day
            // 20, the range becomes 20 up to the month length from FormatUtils.getDaysInMonth, and
            // the picker clamps its value into it.
            if (yearPicker.getValue() == owner.currentYear) {

                if (monthPicker.getValue() == owner.currentMonth) {
                    dayPicker.setMaxValue(FormatUtils.getDaysInMonth(yearPicker.getValue(), monthPicker.getValue()));
                    dayPicker.setMinValue(owner.currentDay);
                } else {
                    dayPicker.setMaxValue(FormatUtils.getDaysInMonth(yearPicker.getValue(), monthPicker.getValue()));
                    dayPicker.setMinValue(1);
                }

            } else {
                // For any other year every month and day is open again, so both lower bounds drop
                // to 1.
                monthPicker.setMinValue(1);
                dayPicker.setMaxValue(FormatUtils.getDaysInMonth(yearPicker.getValue(), monthPicker.getValue()));
                dayPicker.setMinValue(1);
            }
        }
    }
}
