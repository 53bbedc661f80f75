/*
 * Extends the common result with the login info as its data payload.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.LoginInfo;

/**
 * 登录结果
 */
public class LoginResult extends Result {
    private LoginInfo data;

    public LoginInfo getData() {
        return data;
    }
}
