/*
 * Holds four unread-message counts, one each for demand orders, goods orders, push orders and
 * system messages, as Strings with plain accessors.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 *  消息中心 未读消息数量
 */
public class MessageCenter implements Serializable {

    /**
     * The counts arrive and stay as text, so showing or summing them needs parsing first. A count
     * that was never set reads as null, not "0".
     */
    private String demand_order_msg_count;
    private String goods_order_msg_count;
    private String push_order_msg_count;
    private String system_msg_count;

    public String getDemand_order_msg_count() {
        return demand_order_msg_count;
    }

    public String getGoods_order_msg_count() {
        return goods_order_msg_count;
    }

    public String getPush_order_msg_count() {
        return push_order_msg_count;
    }

    public String getSystem_msg_count() {
        return system_msg_count;
    }

    public void setDemand_order_msg_count(String demand_order_msg_count) {
        this.demand_order_msg_count = demand_order_msg_count;
    }

    public void setGoods_order_msg_count(String goods_order_msg_count) {
        this.goods_order_msg_count = goods_order_msg_count;
    }

    public void setPush_order_msg_count(String push_order_msg_count) {
        this.push_order_msg_count = push_order_msg_count;
    }

    public void setSystem_msg_count(String system_msg_count) {
        this.system_msg_count = system_msg_count;
    }
}
