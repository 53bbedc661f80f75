/*
 * Describes one car brand for activity settings: id, name, picture, initial letter and full
 * spelling, all as strings. The only constructor takes the first four, so every instance is built
 * with those values passed in and brand_spell unset; brand_spell then comes only through
 * setBrand_spell. The fields are package-private, so classes in the same package can read or write
 * them directly, bypassing the accessors.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * @className: BrandDetail
 * @packageName：com.zg.cyd.seller.bean.bean
 * @description: 活动设置品牌详情
 * @todo: 活动设置品牌详情
 */
public class BrandDetail implements Serializable {

    /**
     * 品牌id
     */
    String car_brand_id;
    /**
     * 品牌名称
     */
    String car_brand_name;
    /**
     * 品牌图片
     */
    String car_brand_pic;
    /**
     * 品牌字母
     */
    String car_brand_initial;
    /**
     * 品牌全拼
     */
    String brand_spell;

    /**
     * 获取品牌全拼
     * @return
     */
    public String getBrand_spell() {
        // Null unless setBrand_spell has been called, because the constructor does not fill it.
        return brand_spell;
    }

    /**
     * 获取品牌id
     * @return
     */
    public String getCar_brand_id() {
        return car_brand_id;
    }

    /**
     * 获取品牌字母
     * @return
     */
    public String getCar_brand_initial() {
        return car_brand_initial;
    }

    /**
     * 获取品牌名称
     * @return
     */
    public String getCar_brand_name() {
        return car_brand_name;
    }

    /**
     * 获取品牌图片
     * @return
     */
    public String getCar_brand_pic() {
        return car_brand_pic;
    }

    /**
     * 设置品牌全拼
     * @param brand_spell
     */
    public void setBrand_spell(String brand_spell) {
        this.brand_spell = brand_spell;
    }

    /**
     * 设置品牌id
     * @param car_brand_id
     */
    public void setCar_brand_id(String car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    /**
     * 设置品牌字母
     * @param car_brand_initial
     */
    public void setCar_brand_initial(String car_brand_initial) {
        this.car_brand_initial = car_brand_initial;
    }

    /**
     * 设置品牌名称
     * @param car_brand_name
     */
    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    /**
     * 设置品牌图片
     * @param car_brand_pic
     */
    public void setCar_brand_pic(String car_brand_pic) {
        this.car_brand_pic = car_brand_pic;
    }

    //初始化
    public BrandDetail(String car_brand_id, String car_brand_name, String car_brand_pic, String car_brand_initial) {
        // Assigns four of the five fields. There is no no-argument constructor, so new instances
        // need these values at creation time.
        this.car_brand_id = car_brand_id;
        this.car_brand_name = car_brand_name;
        this.car_brand_pic = car_brand_pic;
        this.car_brand_initial = car_brand_initial;
    }
}
