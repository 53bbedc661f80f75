/*
 * Extends Result with a single Demand object in data, exposed through a plain getter and setter.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.Demand;

public class DemandDataResult extends Result {
    private Demand data;

    public Demand getData() {
        return data;
    }

    public void setData(Demand data) {
        this.data = data;
    }
}
