/*
 * Extends Result with a single SellerInfo object in data, behind a plain getter and setter.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.SellerInfo;

public class SellerInfoResult extends Result {
    private SellerInfo data;

    public SellerInfo getData() {
        return data;
    }

    public void setData(SellerInfo data) {
        this.data = data;
    }
}
