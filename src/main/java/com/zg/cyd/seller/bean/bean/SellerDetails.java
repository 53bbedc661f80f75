/*
 * Holds a store profile made of plain text fields plus three lists: one of picture strings, one of
 * part entries and one of brand entries. Getters and setters just read and write the fields. The
 * lists are stored and returned by reference, not copied, so changes made through a getter reach
 * this object. Every field, the lists included, is null until set, so callers must check before
 * iterating.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;
import java.util.List;

//获取商店信息
public class SellerDetails implements Serializable {

    private String member_id;
    private String area_info;
    /**
     * The score and read count are text, so they must be parsed before any arithmetic or numeric
     * comparison.
     */
    private String good_score;
    private String store_read_num;
    private String description;
    private String company_name;
    private String sc_name;
    private String store_label;
    /**
     * List itself is not Serializable. Serializing this object works only when the concrete list
     * assigned here, and each element in it, is serializable; otherwise a NotSerializableException
     * is thrown.
     */
    private List<String> pic;
    private List<SellerDetailsPart> partsclass;
    private List<SellerDetailsBrand> brandclass;

    public String getArea_info() {
        return area_info;
    }

    public List<SellerDetailsBrand> getBrandclass() {
        return brandclass;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getDescription() {
        return description;
    }

    public String getGood_score() {
        return good_score;
    }

    public String getMember_id() {
        return member_id;
    }

    public List<SellerDetailsPart> getPartsclass() {
        return partsclass;
    }

    public List<String> getPic() {
        return pic;
    }

    public String getSc_name() {
        return sc_name;
    }

    public String getStore_label() {
        return store_label;
    }

    public String getStore_read_num() {
        return store_read_num;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public void setBrandclass(List<SellerDetailsBrand> brandclass) {
        this.brandclass = brandclass;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGood_score(String good_score) {
        this.good_score = good_score;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setPartsclass(List<SellerDetailsPart> partsclass) {
        this.partsclass = partsclass;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
    }

    public void setStore_label(String store_label) {
        this.store_label = store_label;
    }

    public void setStore_read_num(String store_read_num) {
        this.store_read_num = store_read_num;
    }
}
