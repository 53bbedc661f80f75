package com.zg.cyd.seller.activity.order;

import android.text.Editable;
import android.text.TextWatcher;

import com.zg.cyd.seller.util.StringUtils;

class UpdatePriceRemarkWatcher implements TextWatcher {
    final UpdatePriceActivity activity;

    UpdatePriceRemarkWatcher(UpdatePriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // freightView echoes the typed value. When the field is emptied, it falls back to the same
        // label the custom-freight option sets.
        if (StringUtils.isEmpty(s.toString())) {
            activity.freightView.setText("自定义运费");
        } else {
            activity.freightView.setText(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
