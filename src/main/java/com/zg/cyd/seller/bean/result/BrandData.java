/*
 * Extends Result with a BrandDetail list and a total_count kept as text. Both fields are
 * package-private, so code in this package can reach them without going through the accessors.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.BrandDetail;

import java.util.ArrayList;

public class BrandData extends Result {
    ArrayList<BrandDetail> data;
    String total_count;

    public ArrayList<BrandDetail> getData() {
        return data;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setData(ArrayList<BrandDetail> data) {
        this.data = data;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
