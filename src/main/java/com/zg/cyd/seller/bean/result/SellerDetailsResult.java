/*
 * Extends Result with a single SellerDetails object in data, behind a plain getter and setter.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.SellerDetails;

public class SellerDetailsResult extends Result {
    private SellerDetails data;

    public SellerDetails getData() {
        return data;
    }

    public void setData(SellerDetails data) {
        this.data = data;
    }
}
