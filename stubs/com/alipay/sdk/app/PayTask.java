/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask; a billing service, not served
 * by any registry): no payment is made and no money moves. Every payment answers resultStatus
 * 6001 (cancelled by the user, so unpaid) unless a test's own call to answerNext sets the answer
 * of the next payment.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String nextStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only: the resultStatus the next payment answers ("9000" paid, "8000" being
     * confirmed, "4000" failed, ...). It is used once.
     */
    public static synchronized void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    private static synchronized String takeStatus() {
        String status = nextStatus == null ? "6001" : nextStatus;
        nextStatus = null;
        return status;
    }

    /**
     * Blocks like the SDK (on a worker thread of the paying activity) and returns its answer
     * string for the order.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        String status = takeStatus();
        String memo = "9000".equals(status) ? "" : "6001".equals(status) ? "用户中途取消" : "支付未完成";
        return "resultStatus={" + status + "};memo={" + memo
                + "};result={" + ("9000".equals(status) ? orderInfo + "&success=\"true\"" : "") + "}";
    }
}
