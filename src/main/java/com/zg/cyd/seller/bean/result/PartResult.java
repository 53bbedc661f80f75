/*
 * Extends Result with a List of Part1 entries and a text total_count. The count is stored as given
 * and is not checked against the list size.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.Part1;

import java.util.List;

public class PartResult extends Result {
    private List<Part1> data;
    private String total_count;

    public List<Part1> getData() {
        return data;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setData(List<Part1> data) {
        this.data = data;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
