/*
 * Holds the details of one refund request as flat string fields with plain getters and setters. It
 * records the refund state alongside the seller state, each with a raw value and a separate
 * display name. It also holds three separate reason texts and four separate time values. Nothing
 * here checks or links these values, so every field is null until set, and any consistency between
 * them is up to the code that fills the object.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * The class implements Serializable with no serialVersionUID, so the JVM computes one from the
 * class shape, and changing members makes earlier serialized forms unreadable.
 */
public class RefundInfo implements Serializable {

    private String refund_id;
    private String order_id;
    private String order_number;
    private String demand_id;
    private String demand_title;
    private String seller_name;
    private String member_name;
    private String demand_price;
    private String is_refund;
    private String refund_state;
    private String refund_state_name;
    /**
     * seller_state and seller_state_name are independent of refund_state and refund_state_name
     * above, so setting one pair leaves the other untouched.
     */
    private String seller_state;
    private String seller_state_name;
    /**
     * This value is stored on its own. No setter copies the current state here before it changes,
     * so callers that want the prior value must set it themselves.
     */
    private String old_state;
    /**
     * The four time fields are unparsed text, and nothing here compares or orders them.
     */
    private String add_time;
    private String audit_time;
    private String refund_time;
    private String handle_time;
    /**
     * reason, seller_reason and audit_reason are separate fields, so writing one never overwrites
     * another.
     */
    private String reason;
    private String seller_reason;
    private String audit_reason;
    private String member_id;
    private String seller_id;
    /**
     * is_send is a text flag, not a boolean, so callers must compare it to the source's values and
     * handle null.
     */
    private String is_send;

    /**
     * Getters hand back the stored value as it is, including null for fields that were never set.
     */
    public String getAdd_time() {
        return add_time;
    }

    public String getAudit_reason() {
        return audit_reason;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public String getDemand_price() {
        return demand_price;
    }

    public String getDemand_title() {
        return demand_title;
    }

    public String getHandle_time() {
        return handle_time;
    }

    public String getIs_refund() {
        return is_refund;
    }

    public String getIs_send() {
        return is_send;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getOld_state() {
        return old_state;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getReason() {
        return reason;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public String getRefund_state() {
        return refund_state;
    }

    public String getRefund_state_name() {
        return refund_state_name;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getSeller_reason() {
        return seller_reason;
    }

    public String getSeller_state() {
        return seller_state;
    }

    public String getSeller_state_name() {
        return seller_state_name;
    }

    /**
     * Setters overwrite the current value without validation and accept null or empty strings.
     */
    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAudit_reason(String audit_reason) {
        this.audit_reason = audit_reason;
    }

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public void setDemand_price(String demand_price) {
        this.demand_price = demand_price;
    }

    public void setDemand_title(String demand_title) {
        this.demand_title = demand_title;
    }

    public void setHandle_time(String handle_time) {
        this.handle_time = handle_time;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    public void setIs_send(String is_send) {
        this.is_send = is_send;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setOld_state(String old_state) {
        this.old_state = old_state;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public void setRefund_state(String refund_state) {
        this.refund_state = refund_state;
    }

    public void setRefund_state_name(String refund_state_name) {
        this.refund_state_name = refund_state_name;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setSeller_reason(String seller_reason) {
        this.seller_reason = seller_reason;
    }

    public void setSeller_state(String seller_state) {
        this.seller_state = seller_state;
    }

    public void setSeller_state_name(String seller_state_name) {
        this.seller_state_name = seller_state_name;
    }
}
