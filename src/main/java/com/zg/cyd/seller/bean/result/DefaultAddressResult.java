/*
 * Extends the common result with the default address as its data payload.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.Address;

/**
 * 默认收货地址
 */
public class DefaultAddressResult extends Result {
    private Address data;

    public Address getData() {
        return data;
    }
}
