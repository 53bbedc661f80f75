/*
 * Holds the account data of a logged-in member as eighteen String fields, each with a plain getter
 * and setter and no other logic. Nothing is parsed or checked on the way in or out. Flags,
 * counters and times stay as text exactly as set, and a field that was never set reads as null.
 * The class implements Serializable, and since every field is a String, an instance can go through
 * Java serialization as a whole.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * 登录用户信息
 */
public class LoginInfo implements Serializable {

    /**
     * Login counters are kept as text, so a caller that needs a number must parse it and handle a
     * null or non-numeric value itself.
     */
    private String app_login_num;
    /**
     * The is_ fields from here down to is_true_authenticat are flags stored as Strings, so a check
     * must compare against the exact text that was set. No boolean conversion happens in this
     * class.
     */
    private String is_app_first_login;
    private String is_authentication;
    private String is_bind_mobile;
    private String is_buy;
    private String is_seller;
    private String is_true_authenticat;
    /**
     * The avatar and its update time in upavatar_time are separate fields, and setting one leaves
     * the other unchanged.
     */
    private String member_avatar;
    private String member_email;
    private String member_from;
    private String member_id;
    private String member_login_num;
    /**
     * The current and previous login times are both plain Strings with no format enforced, so
     * comparing or ordering them needs parsing by the caller.
     */
    private String member_login_time;
    private String member_mobile;
    private String member_name;
    private String member_old_login_time;
    private String member_state;
    private String upavatar_time;

    public String getApp_login_num() {
        return app_login_num;
    }

    public String getIs_app_first_login() {
        return is_app_first_login;
    }

    public String getIs_authentication() {
        return is_authentication;
    }

    public String getIs_bind_mobile() {
        return is_bind_mobile;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public String getIs_seller() {
        return is_seller;
    }

    public String getIs_true_authenticat() {
        return is_true_authenticat;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_email() {
        return member_email;
    }

    public String getMember_from() {
        return member_from;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_login_num() {
        return member_login_num;
    }

    public String getMember_login_time() {
        return member_login_time;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_old_login_time() {
        return member_old_login_time;
    }

    public String getMember_state() {
        return member_state;
    }

    public String getUpavatar_time() {
        return upavatar_time;
    }

    public void setApp_login_num(String app_login_num) {
        this.app_login_num = app_login_num;
    }

    public void setIs_app_first_login(String is_app_first_login) {
        this.is_app_first_login = is_app_first_login;
    }

    public void setIs_authentication(String is_authentication) {
        this.is_authentication = is_authentication;
    }

    public void setIs_bind_mobile(String is_bind_mobile) {
        this.is_bind_mobile = is_bind_mobile;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public void setIs_seller(String is_seller) {
        this.is_seller = is_seller;
    }

    public void setIs_true_authenticat(String is_true_authenticat) {
        this.is_true_authenticat = is_true_authenticat;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_email(String member_email) {
        this.member_email = member_email;
    }

    public void setMember_from(String member_from) {
        this.member_from = member_from;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_login_num(String member_login_num) {
        this.member_login_num = member_login_num;
    }

    public void setMember_login_time(String member_login_time) {
        this.member_login_time = member_login_time;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setMember_old_login_time(String member_old_login_time) {
        this.member_old_login_time = member_old_login_time;
    }

    public void setMember_state(String member_state) {
        this.member_state = member_state;
    }

    public void setUpavatar_time(String upavatar_time) {
        this.upavatar_time = upavatar_time;
    }
}
