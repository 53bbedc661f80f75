/*
 * Extends Result with a single RefundInfo object in data, read and replaced directly.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.RefundInfo;

public class RefundInfoResult extends Result {
    private RefundInfo data;

    public RefundInfo getData() {
        return data;
    }

    public void setData(RefundInfo data) {
        this.data = data;
    }
}
