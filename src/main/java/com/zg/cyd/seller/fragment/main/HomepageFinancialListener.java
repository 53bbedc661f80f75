/*
 * Auth callback that starts FinancialActivity_ through its intent builder once onAuthenticated
 * fires. It uses the fragment's activity field as that field stands at that moment.
 */
package com.zg.cyd.seller.fragment.main;

import com.zg.cyd.seller.activity.financialsys.FinancialActivity_;
import com.zg.cyd.seller.area.AuthCallback;

class HomepageFinancialListener implements AuthCallback {
    final HomepageFragment fragment;

    HomepageFinancialListener(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAuthenticated() {
        FinancialActivity_.intentBuilder(fragment.activity).start();
    }
}
