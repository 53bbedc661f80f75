package com.zg.cyd.seller.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

/**
 * Runs one payment through the SDK on a worker thread and posts its answer to the main thread.
 */
class PayRunnable implements Runnable {

    final Activity activity;
    final String orderInfo;
    final PayListener listener;

    PayRunnable(Activity activity, String orderInfo, PayListener listener) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.listener = listener;
    }

    @Override
    public void run() {
        String result = new PayTask(activity).pay(orderInfo, true);
        new Handler(Looper.getMainLooper()).post(new PayResultRunnable(result, listener));
    }
}
