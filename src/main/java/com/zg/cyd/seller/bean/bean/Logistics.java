/*
 * Carries a logistics company, a fee type and a number_tel value as three Strings, and isEmpty
 * reports whether any of them holds a value.
 */
package com.zg.cyd.seller.bean.bean;

import com.zg.cyd.seller.util.StringUtils;

import java.io.Serializable;

public class Logistics implements Serializable {

    private String logistics_company;

    private String logistics_fee_type;

    private String logistics_number_tel;

    public String getLogistics_company() {
        return logistics_company;
    }

    public String getLogistics_fee_type() {
        return logistics_fee_type;
    }

    public String getLogistics_number_tel() {
        return logistics_number_tel;
    }

    /**
     * True only when all three fields are empty by StringUtils.isEmpty. A single non-empty field,
     * for example just a company name, makes it false.
     */
    public boolean isEmpty() {
        return StringUtils.isEmpty(logistics_company) && StringUtils.isEmpty(logistics_number_tel) && StringUtils.isEmpty(logistics_fee_type);
    }

    public void setLogistics_company(String logistics_company) {
        this.logistics_company = logistics_company;
    }

    public void setLogistics_fee_type(String logistics_fee_type) {
        this.logistics_fee_type = logistics_fee_type;
    }

    public void setLogistics_number_tel(String logistics_number_tel) {
        this.logistics_number_tel = logistics_number_tel;
    }
}
