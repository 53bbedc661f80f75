/*
 * Extends Result with a list of Address entries and an int total_count. The two are set
 * independently, so total_count need not equal data.size().
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.Address;

import java.util.ArrayList;

public class AddressResult extends Result {
    private ArrayList<Address> data;
    private int total_count;

    /**
     * This explicit no-arg constructor is needed because declaring the two-argument one removes
     * Java's implicit default; it leaves data null and total_count at 0.
     */
    public AddressResult() {
    }

    public AddressResult(ArrayList<Address> data, int total_count) {
        this.data = data;
        this.total_count = total_count;
    }

    public ArrayList<Address> getData() {
        return data;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setData(ArrayList<Address> data) {
        this.data = data;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
