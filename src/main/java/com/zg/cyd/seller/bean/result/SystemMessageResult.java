/*
 * Extends Result with an ArrayList of SystemMessage entries and a total_count kept as text. Parse
 * the count before doing arithmetic with it, and do not assume it equals data.size().
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.SystemMessage;

import java.util.ArrayList;

public class SystemMessageResult extends Result {
    private ArrayList<SystemMessage> data;
    private String total_count;

    public ArrayList<SystemMessage> getData() {
        return data;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setData(ArrayList<SystemMessage> data) {
        this.data = data;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
