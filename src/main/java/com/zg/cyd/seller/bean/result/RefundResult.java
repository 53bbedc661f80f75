/*
 * Extends Result with a List of Refund entries and a total_count kept as text. Neither setter
 * checks the other field, so the count can disagree with the list size.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.Refund;

import java.util.List;

public class RefundResult extends Result {
    private List<Refund> data;
    private String total_count;

    public List<Refund> getData() {
        return data;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setData(List<Refund> data) {
        this.data = data;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
