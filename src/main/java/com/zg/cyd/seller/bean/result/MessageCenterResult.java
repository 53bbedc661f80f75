/*
 * Extends Result with one MessageCenter object in data and a total_count held as text; both can be
 * set separately or together through the two-argument constructor.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.MessageCenter;

public class MessageCenterResult extends Result {
    private MessageCenter data;
    private String total_count;
    /**
     * Kept because declaring the two-argument constructor removes the implicit no-arg one; here
     * both fields stay null.
     */
    public MessageCenterResult() {

    }
    public MessageCenterResult(MessageCenter data, String total_count) {
        this.data = data;
        this.total_count = total_count;
    }
    public MessageCenter getData() {
        return data;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setData(MessageCenter data) {
        this.data = data;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

}
