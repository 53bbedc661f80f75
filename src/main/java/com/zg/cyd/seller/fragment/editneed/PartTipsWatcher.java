package com.zg.cyd.seller.fragment.editneed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zg.cyd.seller.util.ToastUtils;

/**
 * Keeps the "其他" part details at 100 characters and mirrors the count in the counter label.
 */
class PartTipsWatcher implements TextWatcher {

    final RequirePartDetailFragment fragment;

    PartTipsWatcher(RequirePartDetailFragment fragment) {
        this.fragment = fragment;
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
        if (num <= 100) {
            fragment.countText.setText(num + "/100");
        } else {
            // Cut the input back to the 100 character limit
            CharSequence newStr = s.subSequence(0, 100);
            fragment.tipsInput.setText(newStr.toString());
            fragment.tipsInput.setSelection(newStr.length());
            ToastUtils.showToast("最多只能输入100字");
        }
    }

}
