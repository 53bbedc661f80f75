/*
 * Extends Result with one SellerDetailsBuy object in data, read and replaced through a plain
 * getter and setter.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.SellerDetailsBuy;

public class SellerDetailsBuyResult extends Result {
    private SellerDetailsBuy data;

    public SellerDetailsBuy getData() {
        return data;
    }

    public void setData(SellerDetailsBuy data) {
        this.data = data;
    }
}
