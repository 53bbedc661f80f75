/*
 * Extends Result with a single OfferDetails object in data, behind a plain getter and setter.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.OfferDetails;

public class OfferDetailsResult extends Result {
    private OfferDetails data;

    public OfferDetails getData() {
        return data;
    }

    public void setData(OfferDetails data) {
        this.data = data;
    }
}
