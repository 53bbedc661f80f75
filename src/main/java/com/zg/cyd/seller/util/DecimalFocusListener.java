/*
 * On losing focus, pads the EditText's text so it ends with two decimals: 12 becomes 12.00, 12.
 * becomes 12.00 and 12.5 becomes 12.50, while 12.55 and longer fractions stay as they are.
 */
package com.zg.cyd.seller.util;

import android.view.View;
import android.widget.EditText;

/**
 * 焦点监听:失去焦点后自动补零
 */
final class DecimalFocusListener implements View.OnFocusChangeListener {

    final EditText editText;

    DecimalFocusListener(EditText et_addCart) {
        this.editText = et_addCart;
    }

    //输入只有小数点"."会自动补零
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {  //false为失去焦点
            String inputText = editText.getText().toString();
            // An empty field becomes .00 through this branch.
            if (!inputText.contains(".")) editText.setText(inputText + ".00");
            else {
                String substring = inputText.substring(inputText.indexOf(".") + 1); //获取小数点后面的值
                if (substring.length() == 0) editText.setText(inputText + "00");
                else if (substring.length() == 1) editText.setText(inputText + "0");
            }
        }
    }
}
