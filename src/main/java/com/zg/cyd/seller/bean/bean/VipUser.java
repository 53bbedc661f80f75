/*
 * Stores two text values with plain getters and setters; it is Serializable, so it can travel
 * inside a serialized Vip as that object's memberinfo.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class VipUser implements Serializable {

    private String avatar;
    private String membername;

    public String getAvatar() {
        return avatar;
    }

    public String getMembername() {
        return membername;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }
}
