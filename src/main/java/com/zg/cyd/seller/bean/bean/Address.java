/*
 * Holds one address record: a numeric id, a default flag, two phone numbers, a recipient name and
 * two address strings. Callers fill it either through the six-argument constructor or through the
 * setters; address_info can only be set by its setter, since neither constructor takes it. isEmpty
 * decides whether the record carries no usable data.
 */
package com.zg.cyd.seller.bean.bean;

import com.zg.cyd.seller.util.StringUtils;

import java.io.Serializable;

public class Address implements Serializable {

	private String address;
	private int address_id;
	private int is_default;
	private String mob_phone;
	private String tel_phone;
	private String true_name;
    private  String address_info;

    public Address()
    {
    }

    public Address(String address, int address_id, int is_default, String mob_phone, String tel_phone, String true_name) {
        this.address = address;
        this.address_id = address_id;
        this.is_default = is_default;
        this.mob_phone = mob_phone;
        this.tel_phone = tel_phone;
        this.true_name = true_name;
    }

    public String getAddress() {
        return address;
    }

    public int getAddress_id() {
        return address_id;
    }

    public String getAddress_info() {
        return address_info;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getMob_phone() {
        return mob_phone;
    }

    public String getTel_phone() {
        return tel_phone;
    }

    public String getTrue_name() {
        return true_name;
    }

    public boolean isEmpty(){
        // String.valueOf of an int always yields digits, so the id part holds only when address_id
        // is 0. true_name and both phones must each be empty by StringUtils.isEmpty. For the
        // address, one blank of address or address_info is enough, and is_default is never
        // checked. Example: id 0, true_name and phones unset, address "X", address_info unset
        // gives true.
        if ((StringUtils.isEmpty(String.valueOf(address_id))||address_id==0)&&StringUtils.isEmpty(true_name)&&StringUtils.isEmpty(tel_phone)
                &&StringUtils.isEmpty(mob_phone)&&(StringUtils.isEmpty(address) || StringUtils.isEmpty(address_info))){
            return true;
        }else {
            return false;
        }
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setAddress_info(String address_info) {
        this.address_info = address_info;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setMob_phone(String mob_phone) {
        this.mob_phone = mob_phone;
    }

    public void setTel_phone(String tel_phone) {
        this.tel_phone = tel_phone;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }
}
