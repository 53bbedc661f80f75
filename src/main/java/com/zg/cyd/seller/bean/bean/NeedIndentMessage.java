/*
 * Holds one message about a demand order as Strings: ids for the message, demand, order and state,
 * the sender and receiver member ids, and the title, content, type and state text. The accessors
 * only read or write their field. The state appears twice, as message_state and
 * message_state_name, and the demand appears as demand_id plus demand_state_name. Nothing here
 * keeps each pair in step, so whoever fills the object must set both values of a pair.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 *  需求单消息
 */
public class NeedIndentMessage implements Serializable {

    private String add_time;
    /**
     * back_message has a getter but no setter in this class, so code that fills the object through
     * setters leaves it null.
     */
    private String back_message;
    private String demand_id;
    private String demand_state_name;
    /**
     * from_member_id and to_member_id are independent. Nothing checks that they differ or that
     * either one matches the current user.
     */
    private String from_member_id;
    /**
     * Held as text, so a caller choosing between the buyer side and the seller side compares this
     * string itself.
     */
    private String is_buyer_or_seller;
    private String message_content;
    private String message_id;
    private String message_state;
    private String message_state_name;
    private String message_title;
    private String message_type;
    private String order_id;
    private String state_id;
    private String to_member_id;

    public String getAdd_time() {
        return add_time;
    }

    public String getBack_message() {
        return back_message;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public String getDemand_state_name() {
        return demand_state_name;
    }

    public String getFrom_member_id() {
        return from_member_id;
    }

    public String getIs_buyer_or_seller() {
        return is_buyer_or_seller;
    }

    public String getMessage_content() {
        return message_content;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getMessage_state() {
        return message_state;
    }

    public String getMessage_state_name() {
        return message_state_name;
    }

    public String getMessage_title() {
        return message_title;
    }

    public String getMessage_type() {
        return message_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getState_id() {
        return state_id;
    }

    public String getTo_member_id() {
        return to_member_id;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public void setDemand_state_name(String demand_state_name) {
        this.demand_state_name = demand_state_name;
    }

    public void setFrom_member_id(String from_member_id) {
        this.from_member_id = from_member_id;
    }

    public void setIs_buyer_or_seller(String is_buyer_or_seller) {
        this.is_buyer_or_seller = is_buyer_or_seller;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setMessage_state(String message_state) {
        this.message_state = message_state;
    }

    public void setMessage_state_name(String message_state_name) {
        this.message_state_name = message_state_name;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public void setTo_member_id(String to_member_id) {
        this.to_member_id = to_member_id;
    }
}
