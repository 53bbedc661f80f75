/*
 * Turns a picked date into a year-month-day string, formats it with FormatUtils and shows it as
 * the fragment's end time.
 */
package com.zg.cyd.seller.fragment.editneed;

import java.util.Calendar;

import com.zg.cyd.seller.area.DateSelectListener;
import com.zg.cyd.seller.util.FormatUtils;

class RequireWriteDateSetListener implements DateSelectListener {
   final RequireWriteFragment fragment;

   RequireWriteDateSetListener(RequireWriteFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onDateSelected(int year, int month, int day) {
      // a date earlier in the current year is replaced by today
      Calendar c = Calendar.getInstance();
      int yy = c.get(Calendar.YEAR);
      // Calendar months count from 0, so 1 is added to compare with the picked month, which these
      // checks treat as counting from 1.
      int mm = c.get(Calendar.MONTH)+1;
      int dd = c.get(Calendar.DAY_OF_MONTH);

      // For example, with today at month 5 day 10, picking month 5 day 3 or month 2 of this year
      // shows today. Picking month 5 day 12, or any date in another year, is shown as picked.
      if(year == yy){
         if(month < mm){
            fragment.endTimeText.setText(FormatUtils.formatDate(String.valueOf(yy) + "-" + String.valueOf(mm) + "-" + String.valueOf(dd)));
         }else if(month == mm && day < dd){
            fragment.endTimeText.setText(FormatUtils.formatDate(String.valueOf(yy) + "-" + String.valueOf(mm) + "-" + String.valueOf(dd)));
         }else{
            fragment.endTimeText.setText(FormatUtils.formatDate(String.valueOf(year) + "-" + String.valueOf(month) + "-" + String.valueOf(day)));
         }
      }else{
         fragment.endTimeText.setText(FormatUtils.formatDate(String.valueOf(year) + "-" + String.valueOf(month) + "-" + String.valueOf(day)));
      }
   }
}
