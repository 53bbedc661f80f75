/*
 * Caps the refund reason at 100 characters and keeps a live "n/100" counter. Longer text is cut to
 * its first 100 characters and written back, the caret moves to the end, and a toast is shown.
 */
package com.zg.cyd.seller.activity.order;

import android.text.Editable;
import android.text.TextWatcher;

import com.zg.cyd.seller.util.ToastUtils;

class RefundRemarkWatcher implements TextWatcher {
    final OrderRefundActivity activity;

    RefundRemarkWatcher(OrderRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        if (length > 100) {
            // Writing the text back calls this watcher again with exactly 100 characters. That
            // second call sets the counter to "100/100", which is why this call returns early. For
            // example, pasting 120 characters keeps the first 100.
            s = s.subSequence(0, 100);
            activity.reasonInput.setText(s.toString());
            activity.reasonInput.setSelection(s.length());
            ToastUtils.showToast("最多只能输入100字");
            return;
        }
        activity.textCounter.setText(length + "/100");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
