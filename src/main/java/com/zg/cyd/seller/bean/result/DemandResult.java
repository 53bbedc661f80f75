/*
 * Extends Result with a List of Demand entries and an int total_count that defaults to 0. Because
 * data is typed as the List interface, any List implementation can be set.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.Demand;

import java.util.List;

public class DemandResult extends Result {
    private List<Demand> data;
    private int total_count;

    public List<Demand> getData() {
        return data;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setData(List<Demand> data) {
        this.data = data;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
