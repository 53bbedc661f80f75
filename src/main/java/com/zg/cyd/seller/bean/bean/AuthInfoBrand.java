/*
 * Holds one brand name, which is read only through its getter; serializable.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * 认证信息中的主营品牌
 */
public class AuthInfoBrand implements Serializable {

    private String brand_name;

    public String getBrand_name() {
        return brand_name;
    }
}
