/*
 * Holds a quote summary with the same fields as Offer plus logistics_price, all as Strings with
 * plain accessors. It neither extends Offer nor implements Comparable, so it has no getSort and no
 * built-in order. A list of these stays in the order it was filled unless a caller supplies a
 * Comparator.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * 报价信息
 */
public class OfferInfo implements Serializable {

    private String is_select;
    private String is_warranty;//有无质保
    private String logistics_price; //物流费用
    private String offer_id;
    private String offer_price;
    private String seller_id;
    private String seller_name;
    /**
     * total_price is stored apart from offer_price and logistics_price and is not computed from
     * them here, so the three can disagree if they are set independently.
     */
    private String total_price;

    public String getIs_select() {
        return is_select;
    }

    public String getIs_warranty() {
        return is_warranty;
    }

    public String getLogistics_price() {
        return logistics_price;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public String getOffer_price() {
        return offer_price;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }

    public void setIs_warranty(String is_warranty) {
        this.is_warranty = is_warranty;
    }

    public void setLogistics_price(String logistics_price) {
        this.logistics_price = logistics_price;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    public void setOffer_price(String offer_price) {
        this.offer_price = offer_price;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
