/*
 * Pairs a car brand id with its name as two strings with plain getters and setters. The class is
 * Serializable so it can sit inside a serialized list of brands.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class SellerDetailsBrand implements Serializable {

    private String car_brand_id;
    private String car_brand_name;

    public String getCar_brand_id() {
        return car_brand_id;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public void setCar_brand_id(String car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }
}
