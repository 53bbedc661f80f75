package com.zg.cyd.seller.bean.result;

/**
 * Common answer of every request: result above zero is success, otherwise message tells why.
 */
public class Result {
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
