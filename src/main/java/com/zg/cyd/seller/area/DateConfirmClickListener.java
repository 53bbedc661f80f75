/*
 * Confirm-button handler for DeadlinePickerDialog: reads the three pickers and passes year,
 * 1-based month and day to the owner's DateSelectListener before closing the dialog.
 */
package com.zg.cyd.seller.area;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.NumberPicker;

class DateConfirmClickListener implements DialogInterface.OnClickListener {
    final DeadlinePickerDialog owner;
    final NumberPicker yearPicker;
    final NumberPicker monthPicker;
    final NumberPicker dayPicker;

    DateConfirmClickListener(DeadlinePickerDialog owner, NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker) {
        this.owner = owner;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.dayPicker = dayPicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The listener must be set through setDateSelectListener before the user confirms, or
            // this call throws NullPointerException.
            owner.dateSelectListener.onDateSelected(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
            dialog.dismiss();
        }
    }
}
