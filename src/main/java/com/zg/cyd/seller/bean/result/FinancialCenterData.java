/*
 * Extends Result with one FinancialCenterDataDetail object in data, readable through a getter and
 * with no setter.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.FinancialCenterDataDetail;

public class FinancialCenterData extends Result {

    FinancialCenterDataDetail data;

    public FinancialCenterDataDetail getData() {
        return data;
    }


}
