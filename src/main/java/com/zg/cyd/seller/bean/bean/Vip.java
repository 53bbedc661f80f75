/*
 * Groups six String values and one nested VipUser reference in a mutable, serializable bean whose
 * accessors read or replace fields directly, with no checks.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class Vip implements Serializable{

    /**
     * bool is a String, not a boolean, so callers must compare its text rather than use it
     * directly as a condition.
     */
    private String bool;
    private String level_price;
    private String level_title;
    /**
     * VipUser also implements Serializable, so serializing a Vip carries memberinfo along with it;
     * if memberinfo was never set, it serializes as null and its getter returns null.
     */
    private VipUser memberinfo;
    private String pic;
    private String vip_end_date;
    private String vipstate;

    public String getBool() {
        return bool;
    }

    public String getLevel_price() {
        return level_price;
    }

    public String getLevel_title() {
        return level_title;
    }

    public VipUser getMemberinfo() {
        return memberinfo;
    }

    public String getPic() {
        return pic;
    }

    public String getVip_end_date() {
        return vip_end_date;
    }

    public String getVipstate() {
        return vipstate;
    }

    public void setBool(String bool) {
        this.bool = bool;
    }

    public void setLevel_price(String level_price) {
        this.level_price = level_price;
    }

    public void setLevel_title(String level_title) {
        this.level_title = level_title;
    }

    public void setMemberinfo(VipUser memberinfo) {
        this.memberinfo = memberinfo;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setVip_end_date(String vip_end_date) {
        this.vip_end_date = vip_end_date;
    }

    public void setVipstate(String vipstate) {
        this.vipstate = vipstate;
    }
}
