/*
 * Middle level of the nested area tree: an Area2 sits in an Area1's city list, stores its own id,
 * parent id and name as strings, and carries its children as a list of Area3 under district.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Area2 implements Serializable {

    private String area_id;
    private String area_parent_id;
    private String area_name;
    private ArrayList<Area3> district;

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getArea_parent_id() {
        return area_parent_id;
    }

    /**
     * Returns the list held here, or null until setDistrict is called.
     */
    public ArrayList<Area3> getDistrict() {
        return district;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_parent_id(String area_parent_id) {
        this.area_parent_id = area_parent_id;
    }

    public void setDistrict(ArrayList<Area3> district) {
        this.district = district;
    }
}
