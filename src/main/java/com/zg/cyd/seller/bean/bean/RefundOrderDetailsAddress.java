/*
 * Holds one address record as six string fields, with getters and setters that only read and write
 * them. Nothing splits, joins or checks the parts, so address, address_info and area_info stay
 * independent and each is null until set. The class is Serializable so it can be carried inside a
 * serialized order detail object.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class RefundOrderDetailsAddress implements Serializable {

    private String address;
    private String true_name;
    /**
     * The phone number is kept as text without any format check.
     */
    private String mob_phone;
    private String address_info;
    private String area_info;
    private String address_id;

    public String getAddress() {
        return address;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getAddress_info() {
        return address_info;
    }

    public String getArea_info() {
        return area_info;
    }

    public String getMob_phone() {
        return mob_phone;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setAddress_info(String address_info) {
        this.address_info = address_info;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public void setMob_phone(String mob_phone) {
        this.mob_phone = mob_phone;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }
}
