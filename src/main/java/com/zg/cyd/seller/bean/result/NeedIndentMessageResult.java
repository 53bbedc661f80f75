/*
 * Extends Result with an ArrayList of NeedIndentMessage entries and a total_count kept as text,
 * filled either by the setters or by the two-argument constructor.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.NeedIndentMessage;

import java.util.ArrayList;

public class NeedIndentMessageResult  extends Result {
    private ArrayList<NeedIndentMessage> data;
    private String total_count;

    /**
     * Needed to build an empty instance, because the other constructor suppresses Java's implicit
     * default; data and total_count start null.
     */
    public NeedIndentMessageResult() {
    }

    public NeedIndentMessageResult(ArrayList<NeedIndentMessage> data, String total_count) {
        this.data = data;
        this.total_count = total_count;
    }

    public ArrayList<NeedIndentMessage> getData() {
        return data;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setData(ArrayList<NeedIndentMessage> data) {
        this.data = data;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
