/*
 * Extends Result with an Area1 list and an int total_count that stays 0 until set; nothing ties
 * the count to the list's size.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.Area1;

import java.util.ArrayList;

public class AreaResult extends Result {
    private int total_count;
    private ArrayList<Area1> data;

    public int getTotal_count() {
        return total_count;
    }

    public ArrayList<Area1> getData() {
        return data;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setData(ArrayList<Area1> data) {
        this.data = data;
    }
}
