/*
 * Extends Result with one BuyEvaluate object in data, read and replaced through a plain getter and
 * setter.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.BuyEvaluate;

public class NeedCommentResult extends Result {
    private BuyEvaluate data;

    public BuyEvaluate getData() {
        return data;
    }

    public void setData(BuyEvaluate data) {
        this.data = data;
    }
}
