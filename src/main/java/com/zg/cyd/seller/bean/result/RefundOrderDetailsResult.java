/*
 * Extends Result with one RefundOrderDetails object in data, exposed through a plain getter and
 * setter with no checks.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.RefundOrderDetails;

public class RefundOrderDetailsResult extends Result {
    private RefundOrderDetails data;

    public RefundOrderDetails getData() {
        return data;
    }

    public void setData(RefundOrderDetails data) {
        this.data = data;
    }
}
