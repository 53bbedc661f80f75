/*
 * Holds one push-order message as Strings with plain accessors: its id, title, content, state, add
 * time, receiving member id and a vip_push_id. Unlike NeedIndentMessage, it has no sender, type or
 * state-name fields, so only the receiving side is recorded.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 *  推送单消息
 */
public class PushIndentMessage implements Serializable {

    private String add_time;
    private String message_content;
    private String message_id;
    /**
     * message_state is raw text with no state name alongside it, so any label shown for it must
     * come from the caller.
     */
    private String message_state;
    private String message_title;
    private String to_member_id;
    /**
     * vip_push_id is stored as given and never checked, and it is the only field here that ties
     * the message to a push record.
     */
    private String vip_push_id;

    public String getAdd_time() {
        return add_time;
    }

    public String getMessage_content() {
        return message_content;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getMessage_state() {
        return message_state;
    }

    public String getMessage_title() {
        return message_title;
    }

    public String getTo_member_id() {
        return to_member_id;
    }

    public String getVip_push_id() {
        return vip_push_id;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setMessage_state(String message_state) {
        this.message_state = message_state;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public void setTo_member_id(String to_member_id) {
        this.to_member_id = to_member_id;
    }

    public void setVip_push_id(String vip_push_id) {
        this.vip_push_id = vip_push_id;
    }
}
