/*
 * Caps the account field at 11 characters by cutting longer text as soon as it changes.
 */
package com.zg.cyd.seller.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneTextWatcher implements TextWatcher {
    final LoginActivity activity;

    PhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Setting the text calls onTextChanged again, but the cut text is exactly 11 long, so the
        // check fails and the recursion stops. The cursor then moves to the end. For example,
        // pasting 13 digits keeps the first 11.
        if (s != null && s.length() > 11) {
            s = s.subSequence(0, 11);
            activity.accountInput.setText(s.toString());
            activity.accountInput.setSelection(s.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
