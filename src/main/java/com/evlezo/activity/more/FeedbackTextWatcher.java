/*
 * Limits the feedback input to 100 characters and shows the live count as "n/100" in countText
 * while the user types.
 */
package com.evlezo.activity.more;

import android.text.Editable;
import android.text.TextWatcher;

import com.zg.cyd.seller.util.ToastUtils;

class FeedbackTextWatcher implements TextWatcher {

    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        int num = s.length();
        // For example, 42 characters shows "42/100". At 101 the text is cut to its first 100
        // characters.
        if (num <= 100) {
            activity.countText.setText(num + "/100");
        } else {
            // Cut the input back to the 100 character limit
            CharSequence newStr = s.subSequence(0, 100);
            // setText fires onTextChanged again with 100 characters, which takes the first branch
            // and so updates the counter.
            activity.feedbackInput.setText(newStr.toString());
            // Moves the cursor to the end of the trimmed text.
            activity.feedbackInput.setSelection(newStr.length());
            // The toast says at most 100 characters can be entered.
            ToastUtils.showToast("最多只能输入100字");
        }
    }

}
