/*
 * Walks a view tree depth-first and reports whether every WrapEditText in it passes validate(),
 * stopping at the first one that fails.
 */
package com.zg.cyd.seller.util;

import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.widget.WrapEditText;

public class FormValidator {

    /**
     * 验证提交数据融洽
     */
    public static boolean allInputsValid(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); ++i) {
            View child = layout.getChildAt(i);

            if (child instanceof WrapEditText) {
                WrapEditText editText = (WrapEditText) child;
                // A WrapEditText is checked itself and its children are not walked. A layout with
                // no such fields counts as valid.
                if (!editText.validate()) {
                    return false;
                }
            } else if (child instanceof ViewGroup) {
                if ((!allInputsValid((ViewGroup) child))) {
                    return false;
                }
            }
        }
        return true;
    }


}
