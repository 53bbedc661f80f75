/*
 * Extends Result with a RecordDetail list and an int total_count. Both are package-private with
 * getters only, so total_count stays 0 unless code in this package sets it.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.RecordDetail;

import java.util.ArrayList;

public class RecordData extends Result {

    ArrayList<RecordDetail> data;
    int total_count;

    public ArrayList<RecordDetail> getData() {
        return data;
    }

    public int getTotal_count() {
        return total_count;
    }

}
