/*
 * Mirrors the freight input into the activity's freightView as the user types. Only onTextChanged
 * does any work.
 */
package com.zg.cyd.seller.activity.buy;

import android.text.Editable;
import android.text.TextWatcher;

import com.zg.cyd.seller.util.StringUtils;

class FreightTextWatcher2 implements TextWatcher {
    final EditOfferActivity activity;

    FreightTextWatcher2(EditOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text that StringUtils.isEmpty treats as empty restores the custom-freight label, so
        // clearing the input resets the summary. For example, typing 12 shows 12.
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
