/*
 * Carries a group of string-valued fields together with a list of SellerDetailsBuyDetails records.
 * Every accessor simply reads or writes its field, with no conversion, defaulting or validation.
 * Because the class is Serializable and its list holds Serializable elements, an instance can be
 * passed whole through Java serialization.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;
import java.util.List;

public class SellerDetailsBuy implements Serializable {

	private String area_info;
	private String company_name;
	private String good_score;
	private String member_id;
	private String sc_name;
	private String store_label;
	/**
	 * Counts such as this one and total_count are kept as strings, so callers must parse them
	 * before doing arithmetic; a null or non-numeric value passes through untouched.
	 */
	private String store_read_num;
	private String total_count;
	/**
	 * The list reference is stored and returned exactly as given, so changes made through
	 * getList() are seen by every holder of this object; it stays null until setList is called.
	 */
	private List<SellerDetailsBuyDetails> list;
	public String getArea_info() {
		return area_info;
	}
	public String getCompany_name() {
		return company_name;
	}
	public String getGood_score() {
		return good_score;
	}
	public List<SellerDetailsBuyDetails> getList() {
		return list;
	}
	public String getMember_id() {
		return member_id;
	}
	public String getSc_name() {
		return sc_name;
	}
	public String getStore_label() {
		return store_label;
	}
	public String getStore_read_num() {
		return store_read_num;
	}
	public String getTotal_count() {
		return total_count;
	}
	public void setArea_info(String area_info) {
		this.area_info = area_info;
	}
	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}
	public void setGood_score(String good_score) {
		this.good_score = good_score;
	}
	public void setList(List<SellerDetailsBuyDetails> list) {
		this.list = list;
	}
	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
	public void setSc_name(String sc_name) {
		this.sc_name = sc_name;
	}
	public void setStore_label(String store_label) {
		this.store_label = store_label;
	}
	public void setStore_read_num(String store_read_num) {
		this.store_read_num = store_read_num;
	}
	public void setTotal_count(String total_count) {
		this.total_count = total_count;
	}

}
