/*
 * Caps the reason input at 200 characters and keeps the count label in step with it.
 */
package com.zg.cyd.seller.activity.refund;

import android.text.Editable;
import android.text.TextWatcher;

import com.zg.cyd.seller.util.ToastUtils;

//理由的字数改变监听
class ReasonTextWatcher implements TextWatcher {
    final RefundDealActivity activity;

    ReasonTextWatcher(RefundDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        // Example: pasting up to 205 characters cuts the text to 200 and moves the cursor to its
        // end; setText fires this watcher again with length 200, which takes the else branch and
        // shows "200/200".
        if (length > 200) {
            CharSequence subSequence = s.subSequence(0, 200);
            activity.contentInput.setText(subSequence.toString());
            activity.contentInput.setSelection(subSequence.length());
            ToastUtils.showToast("最多只能输入200个字符");
        } else
            activity.numberText.setText(length + "/200");
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
