/*
 * Read-only, serializable county record; no constructor or setter here sets the fields, so every
 * getter returns null unless the fields are filled from outside this class.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * 区县
 */
public class Area3 implements Serializable {

    private String area_id;
    private String area_parent_id;
    private String area_name;

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getArea_parent_id() {
        return area_parent_id;
    }
}
