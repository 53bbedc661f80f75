/*
 * Holds one flat record of about twenty string fields, each reached only through a plain getter
 * and setter pair that does no checking. Instances are the elements of SellerDetailsBuy's list, so
 * they travel with that object when it is serialized. Numbers, times and flags are all kept as
 * text, and any parsing or formatting is left to callers.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class SellerDetailsBuyDetails implements Serializable {

	private String area_province;
	/**
	 * Each id field is paired with a matching name field, but the two are set separately; nothing
	 * here keeps an id and its name in agreement.
	 */
	private String car_brand_id;
	private String car_brand_name;
	private String car_model_id;
	private String car_model_name;
	/**
	 * Parts are described at two levels here, this parent name and the car_parts_id and
	 * car_parts_name pair; the class does not link them, so callers must set both consistently.
	 */
	private String car_parent_parts_name;
	private String car_parts_id;
	private String car_parts_name;
	private String car_sub_model_name;
	private String demand_id;
	/**
	 * The quantity is a string rather than a number, so a value such as "3" must be parsed by the
	 * caller, and a null or empty value is returned as is.
	 */
	private String demand_quantity;
	private String demand_state_name;
	private String demand_title;
	/**
	 * No time format is enforced; whatever text the setter receives is what the getter returns.
	 */
	private String end_time;
	/**
	 * This flag and is_offering_str below are independent fields, so updating one does not change
	 * the other; callers that show the text form must set both together.
	 */
	private String is_offering;
	private String is_offering_str;
	private String member_areainfo;
	private String member_avatar;
	private String member_name;
	/**
	 * A view count held as text, parsed by nothing in this class.
	 */
	private String view_num;
	public String getArea_province() {
		return area_province;
	}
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
	public String getCar_parent_parts_name() {
		return car_parent_parts_name;
	}
	public String getCar_parts_id() {
		return car_parts_id;
	}
	public String getCar_parts_name() {
		return car_parts_name;
	}
	public String getCar_sub_model_name() {
		return car_sub_model_name;
	}
	public String getDemand_id() {
		return demand_id;
	}
	public String getDemand_quantity() {
		return demand_quantity;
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
	public String getIs_offering() {
		return is_offering;
	}
	public String getIs_offering_str() {
		return is_offering_str;
	}
	public String getMember_areainfo() {
		return member_areainfo;
	}
	public String getMember_avatar() {
		return member_avatar;
	}
	public String getMember_name() {
		return member_name;
	}
	public String getView_num() {
		return view_num;
	}
	public void setArea_province(String area_province) {
		this.area_province = area_province;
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
	public void setCar_parent_parts_name(String car_parent_parts_name) {
		this.car_parent_parts_name = car_parent_parts_name;
	}
	public void setCar_parts_id(String car_parts_id) {
		this.car_parts_id = car_parts_id;
	}
	public void setCar_parts_name(String car_parts_name) {
		this.car_parts_name = car_parts_name;
	}
	public void setCar_sub_model_name(String car_sub_model_name) {
		this.car_sub_model_name = car_sub_model_name;
	}
	public void setDemand_id(String demand_id) {
		this.demand_id = demand_id;
	}
	public void setDemand_quantity(String demand_quantity) {
		this.demand_quantity = demand_quantity;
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
	public void setIs_offering(String is_offering) {
		this.is_offering = is_offering;
	}
	public void setIs_offering_str(String is_offering_str) {
		this.is_offering_str = is_offering_str;
	}
	public void setMember_areainfo(String member_areainfo) {
		this.member_areainfo = member_areainfo;
	}
	public void setMember_avatar(String member_avatar) {
		this.member_avatar = member_avatar;
	}
	public void setMember_name(String member_name) {
		this.member_name = member_name;
	}
	/**
	 * The setter replaces the stored value outright, including with null.
	 */
	public void setView_num(String view_num) {
		this.view_num = view_num;
	}
	
}
