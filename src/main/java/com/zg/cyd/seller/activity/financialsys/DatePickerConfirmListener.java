/*
 * Turns the confirm press of the start-date dialog into text on the set-time screen. The year,
 * month and day pickers come in through the constructor from StartDateClickListener. Their values
 * are joined as "year-month-day" and passed through FormatUtils.formatDate, and the result goes
 * into the start-time view of the owner's activity.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.NumberPicker;

import com.zg.cyd.seller.util.FormatUtils;

class DatePickerConfirmListener implements DialogInterface.OnClickListener {

    final StartDateClickListener owner;
    final NumberPicker yearPicker;
    final NumberPicker monthPicker;
    final NumberPicker dayPicker;

    DatePickerConfirmListener(StartDateClickListener owner, NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker) {
        this.owner = owner;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.dayPicker = dayPicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // NumberPicker exists only from API 11, so on older devices the press does nothing and the
        // start time stays as it was.
        if (Build.VERSION.SDK_INT >= 11) {
            // The values are not zero-padded before formatting: 2016, 3 and 5 give "2016-3-5".
            String output = String.valueOf(yearPicker.getValue()) + "-"
                    + String.valueOf(monthPicker.getValue()) + "-"
                    + String.valueOf(dayPicker.getValue());

            String s = FormatUtils.formatDate(output);
            owner.activity.startTimeText.setText(s);

        }
    }

}
