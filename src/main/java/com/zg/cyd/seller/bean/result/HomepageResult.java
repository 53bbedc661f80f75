/*
 * Extends Result with a single Homepage object in data, behind a plain getter and setter.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.Homepage;

public class HomepageResult extends Result {
    private Homepage data;

    public Homepage getData() {
        return data;
    }

    public void setData(Homepage data) {
        this.data = data;
    }
}
