/*
 * Extends Result with a PartDetail list and a total_count held as text, both package-private.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.PartDetail;

import java.util.ArrayList;

public class PartData extends Result {
    ArrayList<PartDetail> data;
    String total_count;

    public ArrayList<PartDetail> getData() {
        return data;
    }

    public String getTotal_count() {
        return total_count;
    }

    /**
     * Replaces data. As a JavaBeans setter, its property name is list, so it does not pair with
     * getData.
     */
    public void setList(ArrayList<PartDetail> data) {
        this.data = data;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
