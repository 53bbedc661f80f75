/*
 * Holds one stored-part record as about twenty string fields plus a list of strings. Every
 * accessor passes its value straight through, so prices, ids and times are never parsed or checked
 * here. Ids sit beside matching names at brand, model and two part levels, and callers must keep
 * each pair consistent.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;
import java.util.List;

public class UserStorage implements Serializable {

	/**
	 * The five price fields are strings, so a value such as "120.50" must be parsed by the caller,
	 * and null or empty text comes back unchanged.
	 */
	private String are_factory_price;
	private String brand_id;
	private String brand_name;
	private String car_model_id;
	private String car_model_name;
	private String factory_price;
	private String market_price;
	private String member_id;
	/**
	 * The one_ and two_ prefixes mark two separate id and name pairs; the class does not relate
	 * them to each other or to parts_name.
	 */
	private String one_parts_id;
	private String one_parts_name;
	private String parts_name;
	/**
	 * The part number is kept as text, so any leading zeros are preserved as given.
	 */
	private String parts_number;
	private String parts_remark;
	private String scrap_pieces_price;
	private String sp_id;
	private String store_id;
	/**
	 * No time format is enforced on this field.
	 */
	private String time;
	private String two_parts_id;
	private String two_parts_name;
	/**
	 * The list reference is shared rather than copied, so edits through getUseable_car() change
	 * this object's contents; it stays null until it is set.
	 */
	private List<String> useable_car;
	private String vice_factory_price;
	public String getAre_factory_price() {
		return are_factory_price;
	}
	public String getBrand_id() {
		return brand_id;
	}
	public String getBrand_name() {
		return brand_name;
	}
	public String getCar_model_id() {
		return car_model_id;
	}
	public String getCar_model_name() {
		return car_model_name;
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
	public String getOne_parts_id() {
		return one_parts_id;
	}
	public String getOne_parts_name() {
		return one_parts_name;
	}
	public String getParts_name() {
		return parts_name;
	}
	public String getParts_number() {
		return parts_number;
	}
	public String getParts_remark() {
		return parts_remark;
	}
	public String getScrap_pieces_price() {
		return scrap_pieces_price;
	}
	public String getSp_id() {
		return sp_id;
	}
	public String getStore_id() {
		return store_id;
	}
	public String getTime() {
		return time;
	}
	public String getTwo_parts_id() {
		return two_parts_id;
	}
	public String getTwo_parts_name() {
		return two_parts_name;
	}
	public List<String> getUseable_car() {
		return useable_car;
	}
	public String getVice_factory_price() {
		return vice_factory_price;
	}
	public void setAre_factory_price(String are_factory_price) {
		this.are_factory_price = are_factory_price;
	}
	public void setBrand_id(String brand_id) {
		this.brand_id = brand_id;
	}
	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}
	public void setCar_model_id(String car_model_id) {
		this.car_model_id = car_model_id;
	}
	public void setCar_model_name(String car_model_name) {
		this.car_model_name = car_model_name;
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
	public void setOne_parts_id(String one_parts_id) {
		this.one_parts_id = one_parts_id;
	}
	public void setOne_parts_name(String one_parts_name) {
		this.one_parts_name = one_parts_name;
	}
	public void setParts_name(String parts_name) {
		this.parts_name = parts_name;
	}
	public void setParts_number(String parts_number) {
		this.parts_number = parts_number;
	}
	public void setParts_remark(String parts_remark) {
		this.parts_remark = parts_remark;
	}
	public void setScrap_pieces_price(String scrap_pieces_price) {
		this.scrap_pieces_price = scrap_pieces_price;
	}
	public void setSp_id(String sp_id) {
		this.sp_id = sp_id;
	}
	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setTwo_parts_id(String two_parts_id) {
		this.two_parts_id = two_parts_id;
	}
	public void setTwo_parts_name(String two_parts_name) {
		this.two_parts_name = two_parts_name;
	}
	public void setUseable_car(List<String> useable_car) {
		this.useable_car = useable_car;
	}
	public void setVice_factory_price(String vice_factory_price) {
		this.vice_factory_price = vice_factory_price;
	}
	
}
