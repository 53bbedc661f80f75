/*
 * Holds a single sub-model id and name pair as strings, with plain accessors and no checks.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class VinCodeCollateDetails implements Serializable {
	
	private String car_sub_model_id;
	private String car_sub_model_name;
	public String getCar_sub_model_id() {
		return car_sub_model_id;
	}
	public String getCar_sub_model_name() {
		return car_sub_model_name;
	}
	public void setCar_sub_model_id(String car_sub_model_id) {
		this.car_sub_model_id = car_sub_model_id;
	}
	public void setCar_sub_model_name(String car_sub_model_name) {
		this.car_sub_model_name = car_sub_model_name;
	} 

}
