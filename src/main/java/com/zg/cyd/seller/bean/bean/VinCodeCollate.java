/*
 * Holds seven string fields, namely a picture field and three id and name pairs at brand, model
 * and sub-model level, each with a plain getter and setter. Nothing links an id to its name, so
 * callers must set each pair together.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class VinCodeCollate implements Serializable {
	
	private String brand_pic;
	private String car_brand_id;
	private String car_brand_name;
	private String car_model_id;
	private String car_model_name;
	/**
	 * The sub-model pair matches the two fields of VinCodeCollateDetails, but the two classes
	 * share no code and are filled separately.
	 */
	private String car_sub_model_id;
	private String car_sub_model_name;
	public String getBrand_pic() {
		return brand_pic;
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
	public String getCar_sub_model_id() {
		return car_sub_model_id;
	}
	public String getCar_sub_model_name() {
		return car_sub_model_name;
	}
	public void setBrand_pic(String brand_pic) {
		this.brand_pic = brand_pic;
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
	public void setCar_sub_model_id(String car_sub_model_id) {
		this.car_sub_model_id = car_sub_model_id;
	}
	public void setCar_sub_model_name(String car_sub_model_name) {
		this.car_sub_model_name = car_sub_model_name;
	}
	
}
