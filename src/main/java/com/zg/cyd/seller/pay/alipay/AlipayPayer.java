package com.zg.cyd.seller.pay.alipay;

import android.app.Activity;

/**
 * 支付宝支付. The activity that pays is also the PayListener that hears the answer.
 */
public class AlipayPayer {

    private static AlipayPayer instance;

    public static synchronized AlipayPayer getInstance() {
        if (instance == null) {
            instance = new AlipayPayer();
        }
        return instance;
    }

    /**
     * Builds the order from the trade number, subject, body and total fee (yuan) and hands it to
     * the Alipay SDK off the main thread, since the SDK call blocks until the payment ends.
     */
    public <T extends Activity & PayListener> void pay(T activity, String outTradeNo, String subject, String body, String price) {
        String orderInfo = "out_trade_no=\"" + outTradeNo + "\""
                + "&subject=\"" + subject + "\""
                + "&body=\"" + body + "\""
                + "&total_fee=\"" + price + "\"";
        new Thread(new PayRunnable(activity, orderInfo, activity)).start();
    }
}
