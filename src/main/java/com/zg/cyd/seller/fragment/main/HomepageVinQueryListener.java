/*
 * VIP-check listener that captures a VIN at construction. When onVipChecked fires, it opens
 * VINCodeQueryActivity_ and passes that VIN as the frame number.
 */
package com.zg.cyd.seller.fragment.main;

import com.zg.cyd.seller.activity.main.VINCodeQueryActivity_;
import com.zg.cyd.seller.area.VipCheckListener;

class HomepageVinQueryListener implements VipCheckListener {
    final HomepageFragment fragment;
    final String vin;

    HomepageVinQueryListener(HomepageFragment fragment, String vin) {
        this.fragment = fragment;
        this.vin = vin;
    }

    @Override
    public void onVipChecked() {
        VINCodeQueryActivity_.builderFor(fragment.activity).withFrameNumber(vin).start();
    }
}
