/*
 * Serializable record of one demand with its offer, order, payment, address and logistics data,
 * read only through getters. Nearly every value, prices and counts included, is a String, so
 * callers show it as it is or parse it themselves. Nested Logistics, Address, UploadFile and Offer
 * objects hold the shipping, receiving, upload and quote parts. The order details screen fills its
 * title, brand, area, number, seller, avatar, price, payment, address and logistics views from one
 * instance.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 求购信息
 */
public class Demand implements Serializable {

    /**
     * No field has a default or a setter here, so each getter returns null, or false for
     * is_offering, unless the object is filled from outside this class.
     */
    private String area_info;
    private String area_name;
    private String area_province;
    private String back_message;
    private String buyer_mobile;
    private String car_brand_name;
    private String car_model_name;
    private String car_sub_model_name;
    private String city;
    private String contact_tel;
    private String demand_description;
    private String demand_id;
    /**
     * demand_images and imgdata are separate String lists, and nothing here relates one to the
     * other.
     */
    private List<String> demand_images;
    private String demand_number;
    private String demand_quantity;
    /**
     * State is held in four separate fields: demand_state, demand_state_name, state and state_id.
     */
    private String demand_state;
    private String demand_state_name;
    private String demand_title;
    private String demand_type;
    private String endtime;
    private String frame_number;
    private List<String> imgdata;
    private boolean is_offering;
    /**
     * is_offering_str sits beside the boolean is_offering, and nothing here keeps the two in step.
     */
    private String is_offering_str;
    /**
     * The order details screen parses this value as a Uri for the avatar image.
     */
    private String member_avatar;
    private String member_id;
    private String member_name;
    /**
     * Holds a list of Offer entries, while offer_id and offer_price are single values on the
     * demand itself.
     */
    private List<Offer> offer;
    private String offer_id;
    private String order_id;
    private Logistics order_logistics;
    private String order_price;
    private String other_brand_info;
    private Address receive_address;
    private String seller_id;
    private String state;
    private String state_id;
    private String surplus_day;
    private String total_price;
    private UploadFile upload_file;
    private String view_num;
    private String seller_name;
    private String offer_price;
    private String pay_mode;
    /**
     * The details screen shows this with a minus sign in front, so "20" appears as "-20".
     */
    private String subsidy_price;
    private String total_fee;

    public String getArea_info() {
        return area_info;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getArea_province() {
        return area_province;
    }

    public String getBack_message() {
        return back_message;
    }

    public String getBuyer_mobile() {
        return buyer_mobile;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public String getCar_model_name() {
        return car_model_name;
    }

    public String getCar_sub_model_name() {
        return car_sub_model_name;
    }

    public String getCity() {
        return city;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public String getDemand_description() {
        return demand_description;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public List<String> getDemand_images() {
        return demand_images;
    }

    public String getDemand_number() {
        return demand_number;
    }

    public String getDemand_quantity() {
        return demand_quantity;
    }

    public String getDemand_state() {
        return demand_state;
    }

    public String getDemand_state_name() {
        return demand_state_name;
    }

    public String getDemand_title() {
        return demand_title;
    }

    public String getDemand_type() {
        return demand_type;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public List<String> getImgdata() {
        return imgdata;
    }

    public boolean is_offering() {
        return is_offering;
    }

    public String getIs_offering_str() {
        return is_offering_str;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public List<Offer> getOffer() {
        return offer;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    /**
     * Returns the Logistics object this Demand holds, not a copy, so changes made through it show
     * up in this Demand.
     */
    public Logistics getOrder_logistics() {
        return order_logistics;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getOther_brand_info() {
        return other_brand_info;
    }

    /**
     * Likewise, the returned Address is the same object this Demand holds.
     */
    public Address getReceive_address() {
        return receive_address;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getState() {
        return state;
    }

    public String getState_id() {
        return state_id;
    }

    public String getSurplus_day() {
        return surplus_day;
    }

    /**
     * total_price fills the totals row of the details screen and is separate from order_price and
     * total_fee.
     */
    public String getTotal_price() {
        return total_price;
    }

    public UploadFile getUpload_file() {
        return upload_file;
    }

    public String getView_num() {
        return view_num;
    }

    public String getSeller_name() {
        return seller_name;
    }

    /**
     * The details screen shows offer_price and order_price side by side as the quote and the order
     * price.
     */
    public String getOffer_price() {
        return offer_price;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public String getTotal_fee() {
        return total_fee;
    }
}
