/*
 * Carries one delivery address: the area id and area text for the region, the recipient's name,
 * mobile and landline numbers, the street-level address, and an int default marker. There are no
 * setters or constructor arguments, so values only arrive from outside these methods.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * 单个收货地址详情：area_id、area_info为所在区域，address只是详细地址
 */
public class DetailedAddress implements Serializable {

    private String area_id;
    private String area_info;
    private String true_name;
    private String mob_phone;
    private String tel_phone;
    private String address;
    private int is_default;

    public String getArea_id() {
        return area_id;
    }

    public String getArea_info() {
        return area_info;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getMob_phone() {
        return mob_phone;
    }

    public String getTel_phone() {
        return tel_phone;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }
}
