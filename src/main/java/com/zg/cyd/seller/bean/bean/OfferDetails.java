/*
 * Extends Offer with the full detail of one quote. It adds demand and member ids, the logistics
 * pay method and price, part condition and source, a description, images, seller contact and
 * rating fields, and an attached UploadFile. It inherits Offer's fields and its compareTo, so a
 * list of these details also sorts with the current user's offers first. Every accessor just reads
 * or writes its field.
 */
package com.zg.cyd.seller.bean.bean;

/**
 * 报价详细
 */
public class OfferDetails extends Offer{

    /**
     * This is the only numeric field here. As a float primitive it reads 0.0 until set, so an
     * unset score cannot be told apart from a real zero.
     */
    private float comprehensive_score;
    /**
     * demand_id and member_id exist only in this subclass. Ordering uses the inherited seller_id
     * through getSort, and member_id takes no part in it.
     */
    private String demand_id;
    private String demand_is_selected;
    private String logistics_paymethod;

    /**
     * The logistics price is declared here and not in Offer, so code that holds a plain Offer
     * cannot read it.
     */
    private String logistics_price; //物流费用
    private String member_id;

    private String new_old_parts;
    private String offer_addtime;
    private String offer_description;
    /**
     * offer_images is a single String, not a list, so any splitting into separate images falls to
     * the caller.
     */
    private String offer_images;
    private String offer_num;
    private String parts_source;
    private String praise_rate;
    private String seller_avatar;
    private String seller_connect_tel;
    private String surplus_day;
    /**
     * Java serialization of an OfferDetails with a non-null upload_file succeeds only if the
     * UploadFile object is itself serializable. Otherwise writing throws NotSerializableException.
     */
    private UploadFile upload_file;

    public float getComprehensive_score() {
        return comprehensive_score;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public String getDemand_is_selected() {
        return demand_is_selected;
    }

    public String getLogistics_paymethod() {
        return logistics_paymethod;
    }

    public String getLogistics_price() {
        return logistics_price;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getNew_old_parts() {
        return new_old_parts;
    }

    public String getOffer_addtime() {
        return offer_addtime;
    }

    public String getOffer_description() {
        return offer_description;
    }

    public String getOffer_images() {
        return offer_images;
    }

    public String getOffer_num() {
        return offer_num;
    }

    public String getParts_source() {
        return parts_source;
    }

    public String getPraise_rate() {
        return praise_rate;
    }

    public String getSeller_avatar() {
        return seller_avatar;
    }

    public String getSeller_connect_tel() {
        return seller_connect_tel;
    }

    public String getSurplus_day() {
        return surplus_day;
    }

    public UploadFile getUpload_file() {
        return upload_file;
    }

    public void setComprehensive_score(float comprehensive_score) {
        this.comprehensive_score = comprehensive_score;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public void setDemand_is_selected(String demand_is_selected) {
        this.demand_is_selected = demand_is_selected;
    }

    public void setLogistics_paymethod(String logistics_paymethod) {
        this.logistics_paymethod = logistics_paymethod;
    }

    public void setLogistics_price(String logistics_price) {
        this.logistics_price = logistics_price;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setNew_old_parts(String new_old_parts) {
        this.new_old_parts = new_old_parts;
    }

    public void setOffer_addtime(String offer_addtime) {
        this.offer_addtime = offer_addtime;
    }

    public void setOffer_description(String offer_description) {
        this.offer_description = offer_description;
    }

    public void setOffer_images(String offer_images) {
        this.offer_images = offer_images;
    }

    public void setOffer_num(String offer_num) {
        this.offer_num = offer_num;
    }

    public void setParts_source(String parts_source) {
        this.parts_source = parts_source;
    }

    public void setPraise_rate(String praise_rate) {
        this.praise_rate = praise_rate;
    }

    public void setSeller_avatar(String seller_avatar) {
        this.seller_avatar = seller_avatar;
    }

    public void setSeller_connect_tel(String seller_connect_tel) {
        this.seller_connect_tel = seller_connect_tel;
    }

    public void setSurplus_day(String surplus_day) {
        this.surplus_day = surplus_day;
    }

    public void setUpload_file(UploadFile upload_file) {
        this.upload_file = upload_file;
    }
}
