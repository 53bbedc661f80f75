/*
 * Keeps the day picker's range in step with the chosen year and month while the date dialog is
 * being scrolled. It reads the start year, month and day held by the owner's set-time activity and
 * caps the days so that no date after that start date can be picked there.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.os.Build;
import android.widget.NumberPicker;

import com.zg.cyd.seller.util.FormatUtils;

class DatePickerScrollListener implements NumberPicker.OnScrollListener {

    final StartDateClickListener owner;
    final NumberPicker yearPicker;
    final NumberPicker monthPicker;
    final NumberPicker dayPicker;

    DatePickerScrollListener(StartDateClickListener owner, NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker) {
        this.owner = owner;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.dayPicker = dayPicker;
    }

    @Override
    public void onScrollStateChange(NumberPicker view, int scrollState) {

        // NumberPicker exists only from API 11, so older devices skip the range update.
        if (Build.VERSION.SDK_INT < 11)
            return;

        //   AUDIT YEAR SELECTION
        if (yearPicker.getValue() == owner.activity.startYear) {
            //AUDIT YEAR AND MONTH SELECTION
            if (monthPicker.getValue() == owner.activity.startMonth) {
                // If the year and month both match the stored start, the last selectable day is
                // startDay; for example, a start of 2016-3-15 limits March 2016 to days 1 to 15.
                dayPicker.setMaxValue(owner.activity.startDay);
                dayPicker.setMinValue(1);
            } else {
                // Any other month of the start year gets its full length from
                // FormatUtils.getDaysInMonth.
                dayPicker.setMaxValue(FormatUtils.getDaysInMonth(yearPicker.getValue(), monthPicker.getValue()));
                dayPicker.setMinValue(1);
            }
            //  AUDIT ANY OTHER YEAR
        } else {
            // Every other year also uses the full month length, so only the start year and month
            // are capped.
            dayPicker.setMaxValue(FormatUtils.getDaysInMonth(yearPicker.getValue(), monthPicker.getValue()));
            dayPicker.setMinValue(1);
        }

    }

}
