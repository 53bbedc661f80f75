package com.zg.cyd.seller.activity.refund;

import android.view.View;

import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.util.StringUtils;

//需求的点击
class DemandClickListener implements View.OnClickListener {
    final RefundDetailsActivity activity;

    DemandClickListener(RefundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String demand_id = activity.refundDetails.getDemand_id();
        // A null or empty demand id does nothing. The screen's isWhole value is passed on as
        // the whole flag.
        if (!StringUtils.isEmpty(demand_id))
            BuyDetailsActivity_.newIntentBuilder(activity).setDemandId(demand_id)
                    .setWhole(activity.isWhole).start();
    }
}
