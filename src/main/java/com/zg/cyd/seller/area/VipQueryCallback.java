/*
 * Maps the VIP query result to exactly one outcome. Branches are checked on vipstate first, so
 * is_card "0" matters only when vipstate is none of "-1", "0" or "9". For example, vipstate "1"
 * with is_card "1" reaches onVipChecked.
 */
package com.zg.cyd.seller.area;

import com.zg.cyd.seller.bean.bean.VipHelp;
import com.zg.cyd.seller.bean.result.VipHelpResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class VipQueryCallback extends ResultCallback<VipHelpResult> {
    final VipAuthChecker helper;

    VipQueryCallback(VipAuthChecker helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(VipHelpResult result) {
        VipHelp data = result.getData();
        String vipState = data.getVipstate();
        String authState = data.getIs_card();
        // Both states are compared from the literal side, so null values fall through to the later
        // branches.
        if ("-1".equals(vipState)) {
            helper.showMessageDialog("星途会员专属功能，您当前还未开通会员，是否立即开通？");
        } else if ("0".equals(vipState)) {
            if ("1".equals(authState)) {  // 非VIP已付款，显示提示对话框，请在1 个工作日内开通
                helper.showPaidNotice();
            } else {  // 非VIP，未认证，提示认证
                helper.showSupplierAuthDialog();
            }
        } else if ("9".equals(vipState)) {  // 会员已过期
            helper.showMessageDialog("您的会员已过期，是否立即续费？");
        } else if ("0".equals(authState)) {  // 买家未认证
            helper.showBuyerAuthDialog();
        } else if (helper.callback != null) {
            helper.callback.onVipChecked();
        }
    }
}
