package com.zg.cyd.seller.pay.alipay;

/**
 * Reads resultStatus from the SDK's answer, e.g. resultStatus={9000};memo={};result={...}:
 * 9000 is paid, 8000 is still being confirmed, anything else (failed, cancelled, network) is a
 * failure.
 */
class PayResultRunnable implements Runnable {

    final String result;
    final PayListener listener;

    PayResultRunnable(String result, PayListener listener) {
        this.result = result;
        this.listener = listener;
    }

    @Override
    public void run() {
        String resultStatus = null;
        for (String part : result.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = part.substring(part.indexOf("={") + 2, part.lastIndexOf("}"));
            }
        }
        if ("9000".equals(resultStatus)) {
            listener.onPaySuccess();
        } else if ("8000".equals(resultStatus)) {
            listener.onPayConfirming();
        } else {
            listener.onPayFailure();
        }
    }
}
