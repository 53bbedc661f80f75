/*
 * Holds one push's demand id and type, member id, product type and role type as Strings with plain
 * accessors.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

/**
 * 推送
 */
public class PushInfo implements Serializable {

    /**
     * These field names are camelCase, unlike the underscore names in the other beans, so any
     * mapping by name must use these exact spellings.
     */
    private String demandId;
    private String demandType;
    private String memberId;
    private String productType;
    private String roleType;

    public String getDemandId() {
        return demandId;
    }

    public String getDemandType() {
        return demandType;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProductType() {
        return productType;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
}
