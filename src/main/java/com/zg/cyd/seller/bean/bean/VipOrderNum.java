/*
 * Carries three text values in a mutable, serializable bean, with direct accessors that store and
 * return them unchanged.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class VipOrderNum implements Serializable{

    private String order_number;
    /**
     * vip_fee and vip_level are Strings, so any arithmetic or numeric comparison on them needs
     * parsing first.
     */
    private String vip_fee;
    private String vip_level;

    public String getOrder_number() {
        return order_number;
    }

    public String getVip_fee() {
        return vip_fee;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setVip_fee(String vip_fee) {
        this.vip_fee = vip_fee;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }
}
