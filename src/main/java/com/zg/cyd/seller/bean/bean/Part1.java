/*
 * Holds one parts-catalog node with an id, a name and a list of Part2 children, each field having
 * a plain getter and setter.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 配件目录信息
 */
public class Part1 implements Serializable {

    private String car_parts_id;
    private String car_parts_name;
    /**
     * The getter returns this same list object, so adding to the returned list changes this node.
     * The field stays null until it is set.
     */
    private List<Part2> children_list;

    public String getCar_parts_id() {
        return car_parts_id;
    }

    public String getCar_parts_name() {
        return car_parts_name;
    }

    public List<Part2> getChildren_list() {
        return children_list;
    }

    public void setCar_parts_id(String car_parts_id) {
        this.car_parts_id = car_parts_id;
    }

    public void setCar_parts_name(String car_parts_name) {
        this.car_parts_name = car_parts_name;
    }

    public void setChildren_list(List<Part2> children_list) {
        this.children_list = children_list;
    }
}
