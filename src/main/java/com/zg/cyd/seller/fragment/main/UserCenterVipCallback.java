/*
 * Success callback for the VIP query. It picks a screen from the vipstate and is_card strings: one
 * of two dialogs on the fragment, or VipActivity_ started from the fragment's activity.
 */
package com.zg.cyd.seller.fragment.main;

import com.zg.cyd.seller.activity.vip.VipActivity_;
import com.zg.cyd.seller.bean.bean.VipHelp;
import com.zg.cyd.seller.bean.result.VipHelpResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class UserCenterVipCallback extends ResultCallback<VipHelpResult> {
    final UserCenterFragment fragment;

    UserCenterVipCallback(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(VipHelpResult response) {
        VipHelp vip = response.getData();
        String vipstate = vip.getVipstate();
        String is_card = vip.getIs_card();
        // Only a vipstate of "0" leads to a dialog: is_card "1" shows vipDialog and is_card "0"
        // shows sellerAuthDialog. equals is called on the literal, so null fields never match and
        // fall through to VipActivity_.
        if ("0".equals(vipstate) && "1".equals(is_card)) {
            ((UserCenterFragment) fragment).vipDialog.show();
        } else if ("0".equals(vipstate) && "0".equals(is_card)) {
            ((UserCenterFragment) fragment).sellerAuthDialog.show();
        } else {
            VipActivity_.intentBuilder(fragment.activity).start();
        }
    }
}
