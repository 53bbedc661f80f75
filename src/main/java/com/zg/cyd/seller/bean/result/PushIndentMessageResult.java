/*
 * Extends Result with an ArrayList of PushIndentMessage entries and a text total_count, filled
 * either by the setters or by the two-argument constructor.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.PushIndentMessage;

import java.util.ArrayList;

public class PushIndentMessageResult extends Result {
    private ArrayList<PushIndentMessage> data;
    private String total_count;

    /**
     * This explicit no-arg constructor is required once the two-argument one is declared; both
     * fields start null.
     */
    public PushIndentMessageResult() {
    }

    public PushIndentMessageResult(ArrayList<PushIndentMessage> data, String total_count) {
        this.data = data;
        this.total_count = total_count;
    }

    public ArrayList<PushIndentMessage> getData() {
        return data;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setData(ArrayList<PushIndentMessage> data) {
        this.data = data;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
