/*
 * Sets freightView to a fixed label for each logistics radio option, as the selection changes.
 */
package com.zg.cyd.seller.activity.buy;

import android.widget.RadioGroup;

import com.zg.cyd.seller.R;

class LogisticsRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final EditOfferActivity activity;

    LogisticsRadioListener(EditOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves freightView unchanged. This includes -1, which RadioGroup passes
        // when the selection is cleared.
        switch (checkedId) {
            case R.id.rg_logistics_pay:
                activity.freightView.setText("自定义运费");
                break;
            case R.id.rg_logistics_no:
                activity.freightView.setText("包邮");
                break;
            case R.id.rg_logistics_cod:
                activity.freightView.setText("货到付运费");
                break;
        }
    }
}
