/*
 * Carries three text values in a mutable, serializable bean; each getter returns what its setter
 * stored, or null if the setter never ran.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class VipHelp implements Serializable{

    /**
     * is_card is text, not a boolean, so callers compare its string value.
     */
    private String is_card;
    private String vip_end_date;
    private String vipstate;

    public String getIs_card() {
        return is_card;
    }

    public String getVip_end_date() {
        return vip_end_date;
    }

    public String getVipstate() {
        return vipstate;
    }

    public void setIs_card(String is_card) {
        this.is_card = is_card;
    }

    public void setVip_end_date(String vip_end_date) {
        this.vip_end_date = vip_end_date;
    }

    public void setVipstate(String vipstate) {
        this.vipstate = vipstate;
    }
}
