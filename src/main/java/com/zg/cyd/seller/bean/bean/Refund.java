/*
 * Carries one refund listing as a flat set of string fields, each with a plain getter and setter
 * and no validation, defaults or derived values. Prices, counts, flags and times are all held as
 * text, so callers must parse them and handle null, because every field stays null until its
 * setter runs. The class implements Serializable without a serialVersionUID, so the JVM derives
 * one from the class shape. Adding, removing or retyping a member then makes instances serialized
 * before the change unreadable.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * Every member is a String, so the default serialized form is just these field values recorded
 * under their snake_case names, and renaming a field changes that name.
 */
public class Refund implements Serializable {

    /**
     * This field is separate from is_authentication further down: the two are read and written
     * independently, and nothing copies one into the other.
     */
    private String is_authenticat;
    private String order_id;
    private String demand_id;
    private String demand_number;
    private String demand_title;
    private String demand_state;
    private String member_id;
    private String demand_state_name;
    private String demand_addtime;
    private String member_name;
    private String member_avatar;
    /**
     * refund_state and refund_state_name are set independently, so nothing keeps the display name
     * in step with the state value. A caller that changes one must set the other too.
     */
    private String refund_state;
    /**
     * The time is kept as text with no parsing or time zone handling. Sorting by end_time as a
     * string gives the right order only if every value uses the same fixed-width format.
     */
    private String end_time;
    private String offer_count;
    private String car_parent_parts_name;
    private String car_brand_name;
    private String car_model_name;
    private String is_refund;
    /**
     * The amount is held as text and no arithmetic is done here. Any sum or difference with
     * subsidy_price or refund_price is left to the caller after parsing, and a null or non-numeric
     * value must be handled there.
     */
    private String order_price;
    private String subsidy_price;
    private String refund_state_name;
    private String car_sub_model_name;
    private String area_name;
    private String area_province;
    private String refund_price;
    /**
     * The contact number is stored exactly as given, with no format check.
     */
    private String buyer_mobile;
    private String frame_number;
    private String new_old_degree;
    /**
     * Quantities and counts are text too, so a value must be parsed before it is compared.
     * Compared as strings, "10" sorts before "9".
     */
    private String demand_quantity;
    private String view_num;
    private String seller_id;
    private String car_parts_name;
    private String is_authentication;
    /**
     * This flag is stored as text, not as a boolean, and the class gives no mapping. Callers must
     * compare it against whatever values the data source uses.
     */
    private String is_selected;
    /**
     * This field is separate from demand_state and refund_state, and each of the three is set on
     * its own.
     */
    private String state_id;
    private String seller_connect_tel;



    /**
     * Getters return the stored reference unchanged, so null comes back for any field that was
     * never set.
     */
    public String getArea_name() {
        return area_name;
    }

    public String getArea_province() {
        return area_province;
    }

    public String getBuyer_mobile() {
        return buyer_mobile;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public String getCar_model_name() {
        return car_model_name;
    }

    public String getCar_parent_parts_name() {
        return car_parent_parts_name;
    }

    public String getCar_parts_name() {
        return car_parts_name;
    }

    public String getCar_sub_model_name() {
        return car_sub_model_name;
    }

    public String getDemand_addtime() {
        return demand_addtime;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public String getDemand_number() {
        return demand_number;
    }

    public String getDemand_quantity() {
        return demand_quantity;
    }

    public String getDemand_state() {
        return demand_state;
    }

    public String getDemand_state_name() {
        return demand_state_name;
    }

    public String getDemand_title() {
        return demand_title;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public String getIs_authenticat() {
        return is_authenticat;
    }

    public String getIs_authentication() {
        return is_authentication;
    }

    public String getIs_refund() {
        return is_refund;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getNew_old_degree() {
        return new_old_degree;
    }

    public String getOffer_count() {
        return offer_count;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getRefund_price() {
        return refund_price;
    }

    public String getRefund_state() {
        return refund_state;
    }

    public String getRefund_state_name() {
        return refund_state_name;
    }

    public String getSeller_connect_tel() {
        return seller_connect_tel;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getState_id() {
        return state_id;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public String getView_num() {
        return view_num;
    }

    /**
     * Setters accept any value, including null or an empty string, and overwrite the previous
     * value without checks, so the last call wins.
     */
    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_province(String area_province) {
        this.area_province = area_province;
    }

    public void setBuyer_mobile(String buyer_mobile) {
        this.buyer_mobile = buyer_mobile;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public void setCar_model_name(String car_model_name) {
        this.car_model_name = car_model_name;
    }

    public void setCar_parent_parts_name(String car_parent_parts_name) {
        this.car_parent_parts_name = car_parent_parts_name;
    }

    public void setCar_parts_name(String car_parts_name) {
        this.car_parts_name = car_parts_name;
    }

    public void setCar_sub_model_name(String car_sub_model_name) {
        this.car_sub_model_name = car_sub_model_name;
    }

    public void setDemand_addtime(String demand_addtime) {
        this.demand_addtime = demand_addtime;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public void setDemand_number(String demand_number) {
        this.demand_number = demand_number;
    }

    public void setDemand_quantity(String demand_quantity) {
        this.demand_quantity = demand_quantity;
    }

    public void setDemand_state(String demand_state) {
        this.demand_state = demand_state;
    }

    public void setDemand_state_name(String demand_state_name) {
        this.demand_state_name = demand_state_name;
    }

    public void setDemand_title(String demand_title) {
        this.demand_title = demand_title;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFrame_number(String frame_number) {
        this.frame_number = frame_number;
    }

    public void setIs_authenticat(String is_authenticat) {
        this.is_authenticat = is_authenticat;
    }

    public void setIs_authentication(String is_authentication) {
        this.is_authentication = is_authentication;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setNew_old_degree(String new_old_degree) {
        this.new_old_degree = new_old_degree;
    }

    public void setOffer_count(String offer_count) {
        this.offer_count = offer_count;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public void setRefund_price(String refund_price) {
        this.refund_price = refund_price;
    }

    public void setRefund_state(String refund_state) {
        this.refund_state = refund_state;
    }

    public void setRefund_state_name(String refund_state_name) {
        this.refund_state_name = refund_state_name;
    }

    public void setSeller_connect_tel(String seller_connect_tel) {
        this.seller_connect_tel = seller_connect_tel;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }
}
