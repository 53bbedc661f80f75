/*
 * Holds one message record made of seventeen string fields, each with a plain getter and setter
 * that store and return the value unchanged. Ids, flags, states and times are all text here, so
 * any parsing or comparison happens in calling code.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class SystemMessage implements Serializable {

	private String activity_name;
	/**
	 * Time is stored as text, and no format is checked when it is set.
	 */
	private String add_time;
	private String from_member_id;
	/**
	 * Each is_ field in this class is a string flag; the class itself never compares it against
	 * any value, so its meaning is set entirely by the data that fills it.
	 */
	private String is_activity;
	private String is_buyer_or_seller;
	private String is_vip_push;
	/**
	 * Title and content exist in two pairs, this one and the pc_ pair, and all four are
	 * independent fields, so setting one pair leaves the other unchanged.
	 */
	private String message_content;
	private String message_id;
	/**
	 * The state and its display name are stored side by side but set separately, so nothing here
	 * keeps them consistent when one changes.
	 */
	private String message_state;
	private String message_state_name;
	private String message_title;
	private String message_type;
	/**
	 * Order and member ids are strings and may be null when the message has no such link.
	 */
	private String order_id;
	private String pc_message_content;
	private String pc_message_title;
	private String to_member_id;
	/**
	 * This id and is_vip_push are separate fields, and the class does not tie one to the other.
	 */
	private String vip_push_id;
	public String getActivity_name() {
		return activity_name;
	}
	public String getAdd_time() {
		return add_time;
	}
	public String getFrom_member_id() {
		return from_member_id;
	}
	public String getIs_activity() {
		return is_activity;
	}
	public String getIs_buyer_or_seller() {
		return is_buyer_or_seller;
	}
	public String getIs_vip_push() {
		return is_vip_push;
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
	public String getPc_message_content() {
		return pc_message_content;
	}
	public String getPc_message_title() {
		return pc_message_title;
	}
	public String getTo_member_id() {
		return to_member_id;
	}
	public String getVip_push_id() {
		return vip_push_id;
	}
	public void setActivity_name(String activity_name) {
		this.activity_name = activity_name;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public void setFrom_member_id(String from_member_id) {
		this.from_member_id = from_member_id;
	}
	public void setIs_activity(String is_activity) {
		this.is_activity = is_activity;
	}
	public void setIs_buyer_or_seller(String is_buyer_or_seller) {
		this.is_buyer_or_seller = is_buyer_or_seller;
	}
	public void setIs_vip_push(String is_vip_push) {
		this.is_vip_push = is_vip_push;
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
	public void setPc_message_content(String pc_message_content) {
		this.pc_message_content = pc_message_content;
	}
	public void setPc_message_title(String pc_message_title) {
		this.pc_message_title = pc_message_title;
	}
	public void setTo_member_id(String to_member_id) {
		this.to_member_id = to_member_id;
	}
	public void setVip_push_id(String vip_push_id) {
		this.vip_push_id = vip_push_id;
	}

}
