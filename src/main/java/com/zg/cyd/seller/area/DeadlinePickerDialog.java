/*
 * Shows a year/month/day picker dialog that offers only dates from today onward, and separately
 * uploads images. showDatePicker records today's date in package-visible fields, which
 * MonthScrollListener and DayScrollListener read to tighten picker bounds;
 * DateConfirmClickListener then hands the chosen values to the DateSelectListener. uploadImages
 * creates the loading dialog before starting the upload so ImageUploadCallback can show it. That
 * callback reports to the UploadResultListener, which must be set first.
 */
package com.zg.cyd.seller.area;

import android.content.Context;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.cache.ImageUploader;
import com.zg.cyd.seller.cache.model.BaseRequest;
import com.zg.cyd.seller.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 截止日期选择对话框
 */
public class DeadlinePickerDialog {
    private Context context;

    public DeadlinePickerDialog(Context context) {
        this.context = context;
    }

    public void showDatePicker() {
        LayoutInflater inflater1 = LayoutInflater.from(context);
        final View dialogView = inflater1.inflate(R.layout.layout_datatime_picker, null);
        final Calendar calendar = Calendar.getInstance();
        final NumberPicker yearPicker = (NumberPicker) dialogView.findViewById(R.id.picker_year);
        final NumberPicker monthPicker = (NumberPicker) dialogView.findViewById(R.id.picker_month);
        final NumberPicker dayPicker = (NumberPicker) dialogView.findViewById(R.id.picker_day);

        // NumberPicker exists only from API 11, so on older devices nothing is built or shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            currentYear = calendar.get(Calendar.YEAR);
            // Calendar months are 0-based, so 1 is added to match the month picker's 1 to 12
            // range.
            currentMonth = calendar.get(Calendar.MONTH) + 1;
            currentDay = calendar.get(Calendar.DAY_OF_MONTH);

            // 年
            yearPicker.setMaxValue(2050);
            yearPicker.setMinValue(calendar.get(Calendar.YEAR));
            yearPicker.setValue(currentYear);
            yearPicker.setFocusable(true);
            yearPicker.setFocusableInTouchMode(true);

            // 月
            monthPicker.setMaxValue(12);
            // Because the dialog starts in the current year, earlier months are hidden.
            // MonthScrollListener resets the lower bound to 1 when the month picker is scrolled
            // with another year selected.
            monthPicker.setMinValue(calendar.get(Calendar.MONTH) + 1);
            monthPicker.setValue(currentMonth);
            monthPicker.setFocusable(true);
            monthPicker.setFocusableInTouchMode(true);

            monthPicker.setOnScrollListener(new MonthScrollListener(this, yearPicker));

            // 日
            dayPicker.setMaxValue(31);
            // The upper bound starts at 31 whatever the month. DayScrollListener replaces it with
            // the month's length on the first day scroll.
            dayPicker.setMinValue(calendar.get(Calendar.DAY_OF_MONTH));
            dayPicker.setFocusable(true);
            dayPicker.setFocusableInTouchMode(true);
            dayPicker.setValue(currentDay);

            dayPicker.setOnScrollListener(new DayScrollListener(this, yearPicker, monthPicker, dayPicker));

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("请选择截止日期：");
            builder.setView(dialogView);
            builder.setPositiveButton("确定", new DateConfirmClickListener(this, yearPicker, monthPicker, dayPicker));
            builder.create();
            builder.create().show();
        }
    }

    /**
     * Today's date, with a 1-based month. The scroll listeners read these as the lower limits.
     */
    int currentYear;
    int currentMonth;
    int currentDay;

    public void setDateSelectListener(DateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }

    DateSelectListener dateSelectListener;

    /**
     * Comma-joined URLs from the last successful upload, or null when the server returned none.
     */
    String uploadedImageUrls;
    public void setUploadListener(UploadResultListener listener) {
        uploadListener = listener;
    }

    UploadResultListener uploadListener;
    LoadingDialog progressDialog;

    public void uploadImages(String apiPath, ArrayList paths) {
        progressDialog = new LoadingDialog(context);
        List params = new ArrayList<>();
        // Copies the caller's paths into a new list that is handed to ImageUploader.
        params.addAll(paths);

        ImageUploader.upload(BaseRequest.defaultParams().setTag(getClass().getSimpleName()), params, new ImageUploadCallback(this));
    }

}
