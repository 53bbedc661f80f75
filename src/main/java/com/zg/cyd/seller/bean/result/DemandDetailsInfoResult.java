/*
 * Extends Result with one DemandDetailsInfo object in data, read and replaced through a plain
 * getter and setter.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.DemandDetailsInfo;

public class DemandDetailsInfoResult extends Result {
    private DemandDetailsInfo data;

    public DemandDetailsInfo getData() {
        return data;
    }

    public void setData(DemandDetailsInfo data) {
        this.data = data;
    }
}
