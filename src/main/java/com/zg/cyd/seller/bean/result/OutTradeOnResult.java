package com.zg.cyd.seller.bean.result;

/**
 * data is the out trade number handed to the payment.
 */
public class OutTradeOnResult extends Result {
    private String data;

    public String getData() {
        return data;
    }
}
