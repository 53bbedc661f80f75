package com.zg.cyd.seller.util;

import android.text.InputFilter;
import android.text.Spanned;

// 要限制的格式是。XXXXXXX.XX 即整数部分最多7位

/**
 * 整体过滤
 */
final class DecimalInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Builds the text as it would be after source replaces dest[dstart, dend). Returning "" rejects the edit,
        // and returning source keeps it. Rules: one '.', a non-empty integer part of at most 7
        // digits, and at most 2 decimals. "1234567.12" passes, while "12.345" and ".5" are
        // rejected.
        StringBuffer buffer = new StringBuffer(dest);
        buffer.replace(dstart, dend, source.subSequence(start, end).toString());
        String disposedString = buffer.toString();
        if (disposedString.contains(".")) {             //已输入".",输入其余数字都合法,检验其他地方
            disposedString = disposedString.replace(".", "");
            if (buffer.toString().length() - disposedString.length() > 1) { //多于一个小数点
                source = "";
            }
            else {                                                  //此时已有".",检验整数和小数
                int dotIndex = buffer.toString().indexOf(".");
                disposedString = buffer.toString();                             //重新赋值为src(带有小数点信息),不然后面取不到东西了
                String intString = disposedString.substring(0, dotIndex);       //小数点前的整数部分
                if (intString.equals("")) {
                    source = "";
                }
                else {
                    String floatString = disposedString.substring(dotIndex + 1); //小数点后的小数部分
                    if (intString.length() > 7 || floatString.length() > 2) source = "";
                }
            }
        }
        else {                                                          //未输入小数点,检验整数部分
            if (disposedString.length() > 7) source = "";
        }

        return source;
    }

}
