/*
 * Pairs a car model id with its name as two Strings with plain accessors, and holds no field that
 * links it to a brand.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * 汽车车系
 */
public class Model2 implements Serializable {

    private String car_model_id;
    private String car_model_name;

    public String getCar_model_id() {
        return car_model_id;
    }

    public String getCar_model_name() {
        return car_model_name;
    }

    public void setCar_model_id(String car_model_id) {
        this.car_model_id = car_model_id;
    }

    public void setCar_model_name(String car_model_name) {
        this.car_model_name = car_model_name;
    }
}
