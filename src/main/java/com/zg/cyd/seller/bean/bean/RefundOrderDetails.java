/*
 * Describes one order involved in a refund, combining demand, seller, price, vehicle and area
 * fields as strings with two nested objects: the receiving address and a refund progress entry.
 * Each field has a plain getter and setter with no checks or derived values, so every field is
 * null until set. The nested objects are stored and returned by reference, so a caller that
 * changes them through a getter changes this instance too. Because this class and both nested
 * types implement Serializable, the whole object graph serializes together.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping a member makes earlier serialized forms unreadable.
 */
public class RefundOrderDetails implements Serializable {

    /**
     * This is a single progress object, not a list, so only one progress entry can be held, and
     * setting a new one replaces the old entirely.
     */
    private RefundOrderDetailsProgress refund_process;
    private String record_id;
    private String order_id;
    private String demand_id;
    private String demand_number;
    private String demand_title;
    private String demand_state;
    private String member_id;
    private String demand_state_name;
    /**
     * Times stay unparsed text, so comparing them as strings gives the right order only when every
     * value shares one fixed-width format.
     */
    private String demand_addtime;
    private String seller_id;
    private String seller_name;
    /**
     * All prices are text. offer_price, subsidy_price, total_fee and order_price are set
     * independently, and nothing here checks that any of them add up, so totals must be computed
     * by the caller after parsing.
     */
    private String offer_price;
    private String end_time;
    private String subsidy_price;
    private String car_parent_parts_name;
    private String car_brand_name;
    private String car_model_name;
    private String car_sub_model_name;
    private String demand_quantity;
    private String car_parts_name;
    private String area_province;
    private String area_name;
    private String total_fee;
    /**
     * The address object is kept by reference and may be null, so callers reading its fields
     * through getReceive_address() must check first or they get a NullPointerException.
     */
    private RefundOrderDetailsAddress receive_address;
    private String order_price;
    /**
     * This is a text flag with no default. Like is_selected and is_closed, it is never converted
     * to a boolean here.
     */
    private String out_time_apply_refund;
    private String member_avatar;
    private String is_selected;
    private String is_closed;
    private String pay_mode;
    private String demand_type;
    /**
     * sdstatus is stored as given, with no link to the other state fields.
     */
    private String sdstatus;
    /**
     * The value is stored as given, with no length or character check.
     */
    private String frame_number;
    private String seller_connect_tel;
    /**
     * state_id is independent of demand_state and of refund_state inside the progress object, so
     * updating one does not update the others.
     */
    private String state_id;

    /**
     * Getters return the stored values unchanged, including null.
     */
    public String getArea_name() {
        return area_name;
    }

    public String getArea_province() {
        return area_province;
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

    public String getDemand_type() {
        return demand_type;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public String getIs_closed() {
        return is_closed;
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

    public String getOffer_price() {
        return offer_price;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getOut_time_apply_refund() {
        return out_time_apply_refund;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    /**
     * Returns the stored address reference itself, not a copy, so edits made through it are
     * visible to every holder of this object.
     */
    public RefundOrderDetailsAddress getReceive_address() {
        return receive_address;
    }

    public String getRecord_id() {
        return record_id;
    }

    /**
     * Returns the same progress instance that was set, or null if none was.
     */
    public RefundOrderDetailsProgress getRefund_process() {
        return refund_process;
    }

    public String getSdstatus() {
        return sdstatus;
    }

    public String getSeller_connect_tel() {
        return seller_connect_tel;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getState_id() {
        return state_id;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    /**
     * Setters overwrite the current value without validation and accept null or empty text.
     */
    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_province(String area_province) {
        this.area_province = area_province;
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

    public void setDemand_type(String demand_type) {
        this.demand_type = demand_type;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFrame_number(String frame_number) {
        this.frame_number = frame_number;
    }

    public void setIs_closed(String is_closed) {
        this.is_closed = is_closed;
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

    public void setOffer_price(String offer_price) {
        this.offer_price = offer_price;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public void setOut_time_apply_refund(String out_time_apply_refund) {
        this.out_time_apply_refund = out_time_apply_refund;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    /**
     * Keeps the reference passed in, so later changes the caller makes to that object show up
     * here.
     */
    public void setReceive_address(RefundOrderDetailsAddress receive_address) {
        this.receive_address = receive_address;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    /**
     * Replaces any earlier progress object, and passing null clears it.
     */
    public void setRefund_process(RefundOrderDetailsProgress refund_process) {
        this.refund_process = refund_process;
    }

    public void setSdstatus(String sdstatus) {
        this.sdstatus = sdstatus;
    }

    public void setSeller_connect_tel(String seller_connect_tel) {
        this.seller_connect_tel = seller_connect_tel;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}
