/*
 * Resets the month picker's lower bound whenever it is scrolled: the current month if the selected
 * year is the current year, otherwise 1. With today in month 5, months 1 to 4 are unavailable only
 * in the current year.
 */
package com.zg.cyd.seller.area;

import android.os.Build;
import android.widget.NumberPicker;

class MonthScrollListener implements NumberPicker.OnScrollListener {
    final DeadlinePickerDialog owner;
    final NumberPicker yearPicker;

    MonthScrollListener(DeadlinePickerDialog owner, NumberPicker yearPicker) {
        this.owner = owner;
        this.yearPicker = yearPicker;
    }

    @Override
    public void onScrollStateChange(NumberPicker numberPicker, int i) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            if (yearPicker.getValue() == owner.currentYear) {
                numberPicker.setMinValue(owner.currentMonth);
            } else {
                numberPicker.setMinValue(1);
            }
        }
    }
}
