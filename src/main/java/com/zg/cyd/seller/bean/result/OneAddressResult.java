/*
 * Extends Result with one DetailedAddress object in data, which can be passed to the constructor
 * or set later; the no-arg constructor leaves it null.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.DetailedAddress;

public class OneAddressResult extends Result {
    private DetailedAddress data;

    public OneAddressResult() {
    }

    public OneAddressResult(DetailedAddress data) {
        this.data = data;
    }

    public DetailedAddress getData() {
        return data;
    }

    public void setData(DetailedAddress data) {
        this.data = data;
    }
}
