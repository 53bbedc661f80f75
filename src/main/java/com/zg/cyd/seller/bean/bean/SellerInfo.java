/*
 * Groups several string counters and flags with a nested VipInfo object. Every accessor reads or
 * writes its field directly, and none of them performs any conversion.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class SellerInfo implements Serializable {

	/**
	 * The order and message counts in this class are strings, so a value such as "12" must be
	 * parsed by the caller before it can be compared or summed.
	 */
	private String demand_order_count;
	private String is_seller;
	private String member_id;
	private String my_message_count;
	private String refund_order_count;
	private String seller_name;
	private String store_label;
	private String vehicle_order_count;
	/**
	 * The nested object is held by reference and stays null until setVip is called, so callers
	 * must check for null before reading through it.
	 */
	private VipInfo vip;
	public String getDemand_order_count() {
		return demand_order_count;
	}
	/**
	 * A flag kept as text rather than a boolean; this class never interprets its value.
	 */
	public String getIs_seller() {
		return is_seller;
	}
	public String getMember_id() {
		return member_id;
	}
	public String getMy_message_count() {
		return my_message_count;
	}
	public String getRefund_order_count() {
		return refund_order_count;
	}
	public String getSeller_name() {
		return seller_name;
	}
	public String getStore_label() {
		return store_label;
	}
	public String getVehicle_order_count() {
		return vehicle_order_count;
	}
	public VipInfo getVip() {
		return vip;
	}
	public void setDemand_order_count(String demand_order_count) {
		this.demand_order_count = demand_order_count;
	}
	public void setIs_seller(String is_seller) {
		this.is_seller = is_seller;
	}
	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
	public void setMy_message_count(String my_message_count) {
		this.my_message_count = my_message_count;
	}
	public void setRefund_order_count(String refund_order_count) {
		this.refund_order_count = refund_order_count;
	}
	public void setSeller_name(String seller_name) {
		this.seller_name = seller_name;
	}
	public void setStore_label(String store_label) {
		this.store_label = store_label;
	}
	public void setVehicle_order_count(String vehicle_order_count) {
		this.vehicle_order_count = vehicle_order_count;
	}
	public void setVip(VipInfo vip) {
		this.vip = vip;
	}
	
}
