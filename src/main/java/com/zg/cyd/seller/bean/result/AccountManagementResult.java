/*
 * Extends Result with a single AccountManagement object in data, read and replaced through a plain
 * getter and setter.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.AccountManagement;

public class AccountManagementResult extends Result {
    private AccountManagement data;

    public AccountManagement getData() {
        return data;
    }

    public void setData(AccountManagement data) {
        this.data = data;
    }
}
