/*
 * EditText that checks itself on validate(): an error hint from the first styled attribute enables
 * the check, and an optional regexp adds a pattern test; any failure focuses the field and shows
 * the hint as the error.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zg.cyd.seller.Styleables;
import com.zg.cyd.seller.util.StringUtils;

public class WrapEditText extends EditText {
    public WrapEditText(Context context) {
        super(context);
    }

    public WrapEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(context, attrs);
    }

    public WrapEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyAttributes(context, attrs);
    }


    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.WrapEditText);

        errorHintStr = a.getString(0);

        a.recycle();
    }

    /**
     * Order matters: no hint means always valid, even with a regexp set; then empty text fails;
     * then the regexp, if any, must match the whole text, e.g. \d+ accepts 123 but rejects 12a.
     */
    public boolean validate() {
        String s = getText().toString();

        if (StringUtils.isEmpty(errorHintStr)) {
            return true;
        }

        if (StringUtils.isEmpty(getText().toString())) {
            // Focus moves here so the error popup appears on the offending field.
            requestFocus();
            setError(errorHintStr);
            return false;
        }

        if (StringUtils.isEmpty(regexp)) {
            return true;
        }

        if (!s.matches(regexp)) {
            requestFocus();
            setError(errorHintStr);
            return false;
        }

        return true;
    }

    public String getErrorHintStr() {
        return errorHintStr;
    }

    public String getRegexp() {
        return regexp;
    }

    public void setErrorHintStr(String errorHintStr) {
        this.errorHintStr = errorHintStr;
    }

    public void setRegexp(String regexp) {
        this.regexp = regexp;
    }

    private String regexp, errorHintStr;
}
