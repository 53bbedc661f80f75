/*
 * Holds one car brand entry as five Strings (id, name, picture, initial and a spell field), each
 * with a plain getter and setter.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * 汽车品牌信息
 */
public class Model1 implements Serializable {

    private String brand_spell;
    private String car_brand_id;
    /**
     * The initial is stored apart from the name, so grouping brands by letter uses this value as
     * given rather than deriving it from car_brand_name.
     */
    private String car_brand_initial;
    private String car_brand_name;
    private String car_brand_pic;

    public String getBrand_spell() {
        return brand_spell;
    }

    public String getCar_brand_id() {
        return car_brand_id;
    }

    public String getCar_brand_initial() {
        return car_brand_initial;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public String getCar_brand_pic() {
        return car_brand_pic;
    }

    public void setBrand_spell(String brand_spell) {
        this.brand_spell = brand_spell;
    }

    public void setCar_brand_id(String car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public void setCar_brand_initial(String car_brand_initial) {
        this.car_brand_initial = car_brand_initial;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public void setCar_brand_pic(String car_brand_pic) {
        this.car_brand_pic = car_brand_pic;
    }
}
