/*
 * Holds one gc_name value, which is read only through its getter; serializable.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * 认证信息中的主营类别
 */
public class AuthInfoPart implements Serializable {

    private String gc_name;

    public String getGc_name() {
        return gc_name;
    }
}
