/*
 * Holds a parts id, a name and a list of Part2 children, the same shape as Part1 but with the list
 * typed as ArrayList.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 配件详细信息/品牌车系车型信息
 */
public class PartDetail implements Serializable {

    /**
     * These fields are package-private, so classes in this package can read or write them directly
     * without going through the setters.
     */
    String car_parts_id;
    String car_parts_name;
    /**
     * Unlike in Part1, the setter accepts only an ArrayList, so a List of another implementation
     * must be copied into one first.
     */
    ArrayList<Part2> children_list;

    public String getCar_parts_id() {
        return car_parts_id;
    }

    public String getCar_parts_name() {
        return car_parts_name;
    }

    public ArrayList<Part2> getChildren_list() {
        return children_list;
    }

    public void setCar_parts_id(String car_parts_id) {
        this.car_parts_id = car_parts_id;
    }

    public void setCar_parts_name(String car_parts_name) {
        this.car_parts_name = car_parts_name;
    }

    public void setChildren_list(ArrayList<Part2> children_list) {
        this.children_list = children_list;
    }
}
