/*
 * Extends Result with one CheckSettleDetails object in data, which has a getter but no setter.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.CheckSettleDetails;

public class CheckSettleData extends Result {

    CheckSettleDetails data;

    public CheckSettleDetails getData() {
        return data;
    }

}
