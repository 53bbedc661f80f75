package com.zg.cyd.seller.area;

import android.content.Context;
import android.support.v7.app.r;

import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.StringUtils;

/**
 * VIP会员及认证检查
 */
public class VipAuthChecker {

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
        r builder = new r(context);
        builder.b(message);
        builder.a("", new VipOpenClickListener(this));
        builder.b("", new VipCancelClickListener(this));
        builder.b().show();
    }

    /**
     * 显示已支付提示
     */
    final void showPaidNotice() {
        r builder = new r(context);
        builder.b("您已付款且认证，服务将于1工作日内开通，有疑问请致电400-000-0000。");
        builder.a("", new PaidNoticeDismissListener(this));
        builder.b().show();
    }

    /**
     * 提示供应商认证
     */
    final void showSupplierAuthDialog() {
        r builder = new r(context);
        builder.b("认证供应商专属通道，您当前还未认证，是否立即认证？");
        builder.a("", new SupplierAuthOpenListener(this));
        builder.b("", new SupplierAuthCancelListener(this));
        builder.b().show();
    }

    /**
     * 提示买家认证
     */
    final void showBuyerAuthDialog() {
        r builder = new r(context);
        builder.b("认证买家专属通道，您当前还未认证");
        builder.a("", new BuyerAuthOpenListener(this));
        builder.b("", new BuyerAuthCancelListener(this));
        builder.b().show();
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
