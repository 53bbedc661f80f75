/*
 * Formatting helpers for dates, numbers, phone numbers and region names, plus decimal input
 * control for an EditText. setDecimalFilter and setDecimalFocusListener act on the same field from
 * two sides: the filter limits text as it is typed, and the listener pads decimals when editing
 * ends. Each method builds its own Calendar, NumberFormat or SimpleDateFormat per call, so none
 * keeps shared state.
 */
package com.zg.cyd.seller.util;

import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 格式化工具类
 */

public class FormatUtils {

    /**
     * 根据年份和月份获取对应的天数
     * @param year  年份
     * @param month 月份
     * @return      某年某月的天数
     */
    public static int getDaysInMonth(int year, int month) {
        // month is 1-based and is converted to Calendar's 0-based month. Rolling the 1st back by
        // one wraps to the last day of that same month, because roll never changes the month, so a
        // leap-year February yields 29.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        // 设置月份
        c.set(Calendar.MONTH, month - 1);
        // 将该日历设置为该月的第一天...
        c.set(Calendar.DAY_OF_MONTH, 1);

        // 回滚到本月的最后一天
        c.roll(Calendar.DAY_OF_MONTH, -1);

        int daysInMonth = c.get(Calendar.DAY_OF_MONTH);

        return daysInMonth;
    }


    /**
     * 格式化数字
     */
    public static String formatNumber(double number){
        // Uses the default locale, so its separators apply: 1234.5 gives 1,234.5 in an English
        // locale and 3 gives 3.0. Integer parts longer than ten digits lose their leading digits.
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMinimumFractionDigits(1);  //小数点后保留位数
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumIntegerDigits(1);  //一位整数，可不写
        numberFormat.setMaximumIntegerDigits(10);  //十位整数，可不写

        String formatedNumber = numberFormat.format(number);
        return formatedNumber;
    }


    /**
     * 隐藏手机号码中间四位
     */
    public static String maskPhone(String phone) {
        // Needs at least 7 characters; an 11-digit input 12345678901 becomes 123****8901.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }



    /**
     * 根据不同区域级别截取相应的区域信息
     */
    public static void setRegionText(int regionLevel, TextView textView, String... str) {
        // Only levels 2 and 3 write anything. str must hold at least regionLevel entries unless an
        // earlier one is 其他, which ends the text there; for example, level 3 with A, 其他, C shows
        // A>其他.
        switch (regionLevel) {
            case 2:
                if (str[0].equals("其他")) {
                    textView.setText(str[0]);
                }
                else {
                    textView.setText(str[0] + ">" + str[1]);
                }
                break;
            case 3:
                if (str[0].equals("其他")) {
                    textView.setText(str[0]);
                }
                else if (str[1].equals("其他")) {
                    textView.setText(str[0] + ">" + str[1]);
                }
                else {
                    textView.setText(str[0] + ">" + str[1] + ">" + str[2]);
                }
                break;
        }
    }



    /************************************* [设置只能输入的形式] ******************************************/



    /**
     * 设置只能输入两位小数
     */
    public static void setDecimalFilter(EditText et_addCart) {
        // setFilters replaces every filter already on the field, such as a length limit.
        et_addCart.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    /**
     * 设置只能输入两位小数的焦点监听
     */
    public static void setDecimalFocusListener(EditText et_addCart) {
        // A View holds one focus listener, so this replaces any listener set before.
        et_addCart.setOnFocusChangeListener(new DecimalFocusListener(et_addCart));
    }



    public static String formatDate(String takeTime) {

        Date date = null;
        // Only the leading yyyy-MM-dd of takeTime is parsed, so a trailing time part is dropped.
        // Lenient parsing rolls a day past the month's end into the next month, and unparseable
        // input gives an empty string.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = formatter.parse(takeTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return formatter.format(date);
    }



    /**
     * 时间戳格式化为精确时间
     */
    public static String formatTimestamp(String time){
        String re_StrTime = "";
        try{
            // time is in seconds and is scaled to milliseconds. The text uses the default time
            // zone, and non-numeric input leaves the empty string.
            long millionSeconds = Long.parseLong(time);//秒
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            re_StrTime = simpleDateFormat.format(new Date(millionSeconds * 1000));
        }catch(Exception e){
            e.printStackTrace();
        }
        return re_StrTime;
    }

    /**
     * 取前两位城市截取
     */
    public static String truncateRegion(String region) {
        // Keeps three characters for the two listed three-character prefixes and two characters
        // otherwise. A one-character region is returned unchanged, and an empty one becomes an
        // empty string.
        if (StringUtils.isEmpty(region)) {
            region = "";
        }
        else if (region.startsWith("黑龙江") || region.startsWith("内蒙古")) {
            region = region.substring(0, 3);  //包括头不包括尾
        }
        else if (region.length() >= 2) {
            region = region.substring(0, 2);
        }
        return region;
    }






}
