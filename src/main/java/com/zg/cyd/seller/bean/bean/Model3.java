/*
 * Pairs a car sub-model id with its name as two Strings with plain accessors, and holds no
 * reference to the model it belongs under.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * 车型
 */
public class Model3 implements Serializable {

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
