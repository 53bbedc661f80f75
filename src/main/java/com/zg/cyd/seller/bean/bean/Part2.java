/*
 * Carries a second-level part's id and name as strings, exposed read-only through two getters.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * 二级配件
 */
public class Part2 implements Serializable {

    private String parts_id;
    private String parts_name;

    public String getParts_id() {
        return parts_id;
    }

    public String getParts_name() {
        return parts_name;
    }
}
