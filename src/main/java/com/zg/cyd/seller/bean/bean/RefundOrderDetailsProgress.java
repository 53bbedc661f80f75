/*
 * Holds one refund progress entry: a title, content text, an operation time, and a refund state
 * with its display name, all as strings with plain getters and setters. No check ties refund_state
 * to refund_state_name, and every field is null until set. The class is Serializable so it can be
 * carried inside a serialized order detail object.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class RefundOrderDetailsProgress implements Serializable {

    private String refund_process_title;
    private String refund_process_content;
    /**
     * The time is stored as unparsed text.
     */
    private String operate_time;
    private String refund_state;
    private String refund_state_name;

    public String getOperate_time() {
        return operate_time;
    }

    public String getRefund_process_content() {
        return refund_process_content;
    }

    public String getRefund_process_title() {
        return refund_process_title;
    }

    public String getRefund_state() {
        return refund_state;
    }

    public String getRefund_state_name() {
        return refund_state_name;
    }

    public void setOperate_time(String operate_time) {
        this.operate_time = operate_time;
    }

    public void setRefund_process_content(String refund_process_content) {
        this.refund_process_content = refund_process_content;
    }

    public void setRefund_process_title(String refund_process_title) {
        this.refund_process_title = refund_process_title;
    }

    public void setRefund_state(String refund_state) {
        this.refund_state = refund_state;
    }

    public void setRefund_state_name(String refund_state_name) {
        this.refund_state_name = refund_state_name;
    }
}
