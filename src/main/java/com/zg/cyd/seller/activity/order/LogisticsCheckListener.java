package com.zg.cyd.seller.activity.order;

import android.widget.RadioGroup;

import com.zg.cyd.seller.R;

class LogisticsCheckListener implements RadioGroup.OnCheckedChangeListener {
    final UpdatePriceActivity activity;

    LogisticsCheckListener(UpdatePriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Copies the selected freight option into freightView. An id outside these three options
        // leaves the text unchanged.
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
