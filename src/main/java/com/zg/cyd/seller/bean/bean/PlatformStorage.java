/*
 * Holds one platform stock entry for a part. It stores brand and model ids and names, the part id
 * and name with its parent part, factory and market prices, a code, title and remark, a store_exit
 * value, the owning member id and a list of usable cars. Every scalar value is a String, and the
 * accessors only read or write, so numbers such as prices arrive and leave as text. The brand,
 * model, part and parent-part pairs each keep an id and a name side by side, and nothing here
 * keeps a pair consistent.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 平台库存实体类
 */
public class PlatformStorage implements Serializable {

    private String car_brand_id;
    private String car_brand_name;
    private String car_model_id;
    private String car_model_name;
    private String car_parts_id;
    private String car_parts_name;
    /**
     * The parent id and name describe the level above car_parts_id. Leaving them unset gives null,
     * not an empty string.
     */
    private String car_parts_parent_id;
    private String car_parts_parent_name;
    /**
     * Prices are Strings, so comparing them as text misorders numbers. For example, "120" sorts
     * before "95" because '1' comes before '9', so numeric use needs parsing first.
     */
    private String factory_price;
    private String market_price;
    /**
     * This is the owning member id as given. Nothing in this class compares it with the logged-in
     * user.
     */
    private String member_id;
    private String parts_code;
    private String parts_title;
    private String remark;
    private String store_exit;
    /**
     * getUseable_car returns this same list, so changes made through it show up in this object. An
     * unset value reads as null rather than as an empty list.
     */
    private List<String> useable_car;

    public String getCar_brand_id() {
        return car_brand_id;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public String getCar_model_id() {
        return car_model_id;
    }

    public String getCar_model_name() {
        return car_model_name;
    }

    public String getCar_parts_id() {
        return car_parts_id;
    }

    public String getCar_parts_name() {
        return car_parts_name;
    }

    public String getCar_parts_parent_id() {
        return car_parts_parent_id;
    }

    public String getCar_parts_parent_name() {
        return car_parts_parent_name;
    }

    public String getFactory_price() {
        return factory_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getParts_code() {
        return parts_code;
    }

    public String getParts_title() {
        return parts_title;
    }

    public String getRemark() {
        return remark;
    }

    public String getStore_exit() {
        return store_exit;
    }

    public List<String> getUseable_car() {
        return useable_car;
    }

    public void setCar_brand_id(String car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public void setCar_model_id(String car_model_id) {
        this.car_model_id = car_model_id;
    }

    public void setCar_model_name(String car_model_name) {
        this.car_model_name = car_model_name;
    }

    public void setCar_parts_id(String car_parts_id) {
        this.car_parts_id = car_parts_id;
    }

    public void setCar_parts_name(String car_parts_name) {
        this.car_parts_name = car_parts_name;
    }

    public void setCar_parts_parent_id(String car_parts_parent_id) {
        this.car_parts_parent_id = car_parts_parent_id;
    }

    public void setCar_parts_parent_name(String car_parts_parent_name) {
        this.car_parts_parent_name = car_parts_parent_name;
    }

    public void setFactory_price(String factory_price) {
        this.factory_price = factory_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setParts_code(String parts_code) {
        this.parts_code = parts_code;
    }

    public void setParts_title(String parts_title) {
        this.parts_title = parts_title;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStore_exit(String store_exit) {
        this.store_exit = store_exit;
    }

    public void setUseable_car(List<String> useable_car) {
        this.useable_car = useable_car;
    }
}
