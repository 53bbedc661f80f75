/*
 * Gathers a store's entry-certification record in one Serializable object. It holds contact and
 * store details, the licence image, area and address text, payout account fields, and two nested
 * lists: brand entries as AuthInfoBrand and main-business entries as AuthInfoPart. Every field is
 * set and read through its own accessor, with no validation or derived value. The join state and
 * its display text are held as separate strings that nothing here keeps in step, and so are the
 * store type and its name.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @className: AuthInfo
 * @packageName：com.zg.cyd.seller.bean.bean
 * @description: 认证信息实体类
 * @todo: 认证信息实体类
 */
public class AuthInfo implements Serializable {

    /**
     * 品牌类别
     */
    private List<AuthInfoBrand> brandType;
    /**
     * 联系人
     */
    private String contactsName;
    /**
     * 认证结果
     */
    private String joininstate_string;
    /**
     * 营业执照
     */
    private String businesslicenseImg;
    /**
     * 店铺名称
     */
    private String storeName;
    /**
     * 联系方式
     */
    private String moblie;
    /**
     * 进驻状态
     */
    private String joinin_state;
    /**
     * 地区信息
     */
    private String areaInfo;
    /**
     * 店铺logo
     */
    private String storeLogo;
    /**
     * 主营类别
     */
    private List<AuthInfoPart> mainbusinesType;
    /**
     * 店铺类别名称
     */
    private String storeTypeName;
    /**
     * 详细信息
     */
    private String addressInfo;
    /**
     * 经营范围
     */
    private String businessSphere;
    /**
     * 微信号
     */
    private String payAccount;
    /**
     * 微信名称
     */
    private String payName;
    /**
     * 店铺类别数
     */
    private String storeType;

    public String getAddressInfo() {
        return addressInfo;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes it changes this object;
     * the value is null until setBrandType runs.
     */
    public List<AuthInfoBrand> getBrandType() {
        return brandType;
    }

    public String getBusinessSphere() {
        return businessSphere;
    }

    public String getBusinesslicenseImg() {
        return businesslicenseImg;
    }

    public String getContactsName() {
        return contactsName;
    }

    /**
     * Raw join state. Its text form sits in joininstate_string and is neither derived from nor
     * checked against this value.
     */
    public String getJoinin_state() {
        return joinin_state;
    }

    public String getJoininstate_string() {
        return joininstate_string;
    }

    /**
     * Same as the brand list: the reference is handed out directly and is null if never set.
     */
    public List<AuthInfoPart> getMainbusinesType() {
        return mainbusinesType;
    }

    public String getMoblie() {
        return moblie;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public String getPayName() {
        return payName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Returns storeType as stored; storeTypeName is set on its own and is not derived from this
     * value.
     */
    public String getStoreType() {
        return storeType;
    }

    public String getStoreTypeName() {
        return storeTypeName;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getBrandType.
     */
    public void setBrandType(List<AuthInfoBrand> brandType) {
        this.brandType = brandType;
    }

    public void setBusinessSphere(String businessSphere) {
        this.businessSphere = businessSphere;
    }

    public void setBusinesslicenseImg(String businesslicenseImg) {
        this.businesslicenseImg = businesslicenseImg;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setJoinin_state(String joinin_state) {
        this.joinin_state = joinin_state;
    }

    public void setJoininstate_string(String joininstate_string) {
        this.joininstate_string = joininstate_string;
    }

    /**
     * Like setBrandType, this keeps the given list reference rather than a copy.
     */
    public void setMainbusinesType(List<AuthInfoPart> mainbusinesType) {
        this.mainbusinesType = mainbusinesType;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setStoreTypeName(String storeTypeName) {
        this.storeTypeName = storeTypeName;
    }
}
