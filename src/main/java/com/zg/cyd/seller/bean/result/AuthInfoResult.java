/*
 * Extends Result with one AuthInfo object in data plus the text value submitbool, each held in a
 * field with a direct getter and setter.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.AuthInfo;

public class AuthInfoResult extends Result {
    private AuthInfo data;
    private String submitbool;

    public AuthInfo getData() {
        return data;
    }

    public void setData(AuthInfo data) {
        this.data = data;
    }

    public String getSubmitbool() {
        return submitbool;
    }

    public void setSubmitbool(String submitbool) {
        this.submitbool = submitbool;
    }
}
