/*
 * Receives a confirmed deadline; the month arrives 1-based, as the month picker holds it.
 */
package com.zg.cyd.seller.area;

public interface DateSelectListener {
    public void onDateSelected(int year, int month, int day);
}
