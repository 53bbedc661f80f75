/*
 * Extends Result with a List of Model2 entries and a total_count stored as text. The count is not
 * derived from the list, so the two can differ.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.Model2;

import java.util.List;

public class Model2Result extends Result {
    private List<Model2> data;
    private String total_count;
    public List<Model2> getData() {
        return data;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setData(List<Model2> data) {
        this.data = data;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

}
