/*
 * Caps the phone field at 11 characters by truncating the text on every change.
 */
package com.zg.cyd.seller.fragment.login;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneTextWatcher implements TextWatcher {
    final GetAuthCodeFragment fragment;

    PhoneTextWatcher(GetAuthCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 手机号最多11位，超出部分截掉
        if (s != null && s.length() > 11) {
            s = s.subSequence(0, 11);
            // setText fires this watcher again, but the trimmed 11 characters fail the length
            // check, so it stops there; the cursor then moves to the end.
            fragment.phoneEdit.setText(s.toString());
            fragment.phoneEdit.setSelection(s.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
