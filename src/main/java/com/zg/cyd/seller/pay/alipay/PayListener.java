package com.zg.cyd.seller.pay.alipay;

/**
 * 支付结果回调. Exactly one of the three is called per payment, on the main thread.
 */
public interface PayListener {

    void onPaySuccess();

    void onPayFailure();

    void onPayConfirming();
}
