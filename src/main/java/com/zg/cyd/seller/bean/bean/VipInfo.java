/*
 * Holds two text values with direct getters and setters and no checks; both stay null until set,
 * and the class is serializable.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class VipInfo implements Serializable{

    private String vip_end_date;
    private String vipstate;

    public String getVip_end_date() {
        return vip_end_date;
    }

    public String getVipstate() {
        return vipstate;
    }

    public void setVip_end_date(String vip_end_date) {
        this.vip_end_date = vip_end_date;
    }

    public void setVipstate(String vipstate) {
        this.vipstate = vipstate;
    }
}
