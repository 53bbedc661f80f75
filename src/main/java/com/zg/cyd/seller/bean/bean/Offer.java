/*
 * Holds one seller's quote and orders quotes so that the current user's own come first. compareTo
 * ranks offers through getSort, which checks seller_id against UserPrefs.getUserId() each time it
 * is called. The same list can therefore sort differently after the logged-in user changes. Prices
 * are kept as Strings and play no part in the order.
 */
package com.zg.cyd.seller.bean.bean;

import com.zg.cyd.seller.area.UserPrefs;

import java.io.Serializable;

/**
 * 报价信息
 */
public class Offer implements Serializable, Comparable<Offer> {

    private String is_select;
    private String is_warranty;//有无质保
    private String offer_id;
    private String offer_price;
    private String seller_id;
    private String seller_name;
    private String total_price;

    /**
     * 当前用户自己的报价排在前面
     */
    @Override
    public int compareTo(Offer another) {
        // Returns -1 when this offer is the current user's and the other is not, 1 for the reverse.
        // Every other pair returns 0, including two of the user's own offers.
        if(getSort() > another.getSort())
            return -1;
        if(getSort() < another.getSort())
            return 1;
        // With a stable sort such as Collections.sort, offers in the same group keep their
        // incoming order, both within the user's own offers and within the rest.
        return 0;
    }

    public String getIs_select() {
        return is_select;
    }

    public String getIs_warranty() {
        return is_warranty;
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

    /**
     * Returns 1 when the current user id equals seller_id and 0 otherwise, including when
     * seller_id is null. For example, with user id "42", an offer from seller "42" gives 1 and an
     * offer from seller "7" gives 0.
     */
    public int getSort() {
        return UserPrefs.getUserId().equals(getSeller_id()) ?  1 : 0;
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
