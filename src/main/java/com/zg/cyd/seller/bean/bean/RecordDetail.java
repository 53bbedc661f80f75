/*
 * Holds one record's order and demand values as plain strings and exposes them through getters
 * only. There are no setters and no constructor arguments, so each field stays null until code in
 * this package or a deserializer writes it.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class RecordDetail implements Serializable {

    /**
     * The fields are package-private, which is what lets code in the same package fill them
     * without setters.
     */
    String demandId;

    String buyer_name;
    String state_str;
    String demand_type;
    String trade_number;
    String order_number;


    String orderId;
    String order_addtime;

    String order_amount;
    String state_id;
    public String getBuyer_name() {
        return buyer_name;
    }

    public String getDemandId() {
        return demandId;
    }

    public String getDemand_type() {
        return demand_type;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrder_addtime() {
        return order_addtime;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getState_id() {
        return state_id;
    }

    public String getState_str() {
        return state_str;
    }

    public String getTrade_number() {
        return trade_number;
    }
}
