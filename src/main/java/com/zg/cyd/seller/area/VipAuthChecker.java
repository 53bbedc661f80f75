/*
 * Gates a feature behind login, VIP membership and verification. checkVipAndLogin either opens the
 * login screen or queries the server. VipQueryCallback then calls one of the dialog methods here,
 * or calls the VipCheckListener when nothing blocks access. The dialog buttons' listeners keep a
 * reference to this checker so they can start activities with its context.
 */
package com.zg.cyd.seller.area;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.StringUtils;

/**
 * VIP会员及认证检查
 */
public class VipAuthChecker {

    /**
     * May be null; VipQueryCallback checks it before calling.
     */
    VipCheckListener callback;
    Context context;

    public VipAuthChecker(Context context, VipCheckListener callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 显示提示对话框
     */
    final void showMessageDialog(String message) {
        // Shared by the not-a-member and expired-membership cases. Only the message differs, and
        // both lead to the VIP activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton("开通", new VipOpenClickListener(this));
        builder.setNegativeButton("取消", new VipCancelClickListener(this));
        builder.create().show();
    }

    /**
     * 显示已支付提示
     */
    final void showPaidNotice() {
        // Has only an acknowledge button, and nothing else happens after it is dismissed.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("您已付款且认证，服务将于1工作日内开通，有疑问请致电400-000-0000。");
        builder.setPositiveButton("知道了", new PaidNoticeDismissListener(this));
        builder.create().show();
    }

    /**
     * 提示供应商认证
     */
    final void showSupplierAuthDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("认证供应商专属通道，您当前还未认证，是否立即认证？");
        builder.setPositiveButton("认证", new SupplierAuthOpenListener(this));
        builder.setNegativeButton("取消", new SupplierAuthCancelListener(this));
        builder.create().show();
    }

    /**
     * 提示买家认证
     */
    final void showBuyerAuthDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("认证买家专属通道，您当前还未认证");
        builder.setPositiveButton("认证", new BuyerAuthOpenListener(this));
        builder.setNegativeButton("取消", new BuyerAuthCancelListener(this));
        builder.create().show();
    }


    /**
     * 检查是否登陆和VIP
     * <p/>
     * 回调结果：
     * 1，未登录：跳转到LoginActivity
     * 2，未开通会员：对话框，跳转到VipActivity
     * 3，已付款：对话框提示，服务1工作日内开通
     * 4，未认证：对话框跳转AuthWriteActivity
     * 5，会员过期：对话框提示续费
     * 6，其余情况：回调VipCheckListener
     */
    public void checkVipAndLogin() {
        final String memberId = UserPrefs.getUserId();
        // Status 1 or an empty id means not logged in. The login screen opens and no request is
        // sent, so the listener is not called.
        if (UserPrefs.getUserStatus() == 1 || StringUtils.isEmpty(memberId)) {
            LoginActivity_.builder(context).start();
            return;
        }

        // 获取VIP和认证结果
        new RequestBuilder()
                .setUrl("http://api.sellerapp.example/AppBV3/Seller/getVinSeachQuthority.html")
                .addParam("memberId", memberId)
                .addParam("type", "2")
                .startGet(new VipQueryCallback(this));
    }

}
