/*
 * VIP-check listener that opens PartsCodeQueryActivity_ with two values. The parts code is
 * captured at construction. The brand id comes from fragment.selectedModel as it stands when
 * onVipChecked runs, so a model picked in between is the one used.
 */
package com.zg.cyd.seller.fragment.main;

import com.zg.cyd.seller.activity.main.PartsCodeQueryActivity_;
import com.zg.cyd.seller.area.VipCheckListener;

class HomepagePartsQueryListener implements VipCheckListener {
    final HomepageFragment fragment;
    final String partsCode;

    HomepagePartsQueryListener(HomepageFragment fragment, String partsCode) {
        this.fragment = fragment;
        this.partsCode = partsCode;
    }

    @Override
    public void onVipChecked() {
        PartsCodeQueryActivity_.builderFor(fragment.activity)
                .setBrandId(fragment.selectedModel.getCar_brand_id()).setPartsCode(partsCode).start();
    }
}
