/*
 * Carries one applicant member's account data (id, name, mobile number and avatar) plus a store
 * logo, all as strings, with a plain getter and setter for each and no logic of its own. Being
 * Serializable, it can be written out and read back whole.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * @className: AccountManagement
 * @packageName：com.zg.cyd.seller.bean.bean
 * @description: 账户管理实体类
 * @todo: 账户管理实体类
 */
public class AccountManagement implements Serializable {

    /**
     * 申请用户id
     */
    private String member_id;
    /**
     * 申请用户名称
     */
    private String member_name;
    /**
     * 手机号码
     */
    private String member_mobile;
    /**
     * 用户头像
     */
    private String member_avatar;
    /**
     * 门店logo
     */
    private String store_logo;

    /**
     * 获取店铺logo
     * @return
     */
    public String getStore_logo() {
        return store_logo;
    }

    /**
     * 设置店铺logo
     * @param store_logo
     */
    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    /**
     * The member fields have no initializer, so each getter returns null until the matching setter
     * has run, and then returns the last value set without any checking.
     */
    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }
}
