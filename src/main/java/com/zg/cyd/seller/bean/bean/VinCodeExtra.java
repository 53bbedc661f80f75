/*
 * Holds nine text values in a mutable, serializable bean. Each private String field has one getter
 * and one setter that read or replace it directly, with no validation, trimming or defaulting, so
 * a field that was never set reads back as null.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class VinCodeExtra implements Serializable{

    /**
     * No field is typed as a number or enum, so any parsing, range check or format check is left
     * to the caller.
     */
    private String cppp;
    private String cpxh;
    private String edzk;
    private String fdjxh;
    private String ltgg;
    private String pail;
    private String pfyjbz;
    private String rlzl;
    private String zpian;

    public String getCppp() {
        return cppp;
    }

    public String getCpxh() {
        return cpxh;
    }

    public String getEdzk() {
        return edzk;
    }

    public String getFdjxh() {
        return fdjxh;
    }

    public String getLtgg() {
        return ltgg;
    }

    public String getPail() {
        return pail;
    }

    public String getPfyjbz() {
        return pfyjbz;
    }

    public String getRlzl() {
        return rlzl;
    }

    public String getZpian() {
        return zpian;
    }

    /**
     * Setters accept null and empty strings unchanged, and nothing checks one field against
     * another, so fields can be set in any order.
     */
    public void setCppp(String cppp) {
        this.cppp = cppp;
    }

    public void setCpxh(String cpxh) {
        this.cpxh = cpxh;
    }

    public void setEdzk(String edzk) {
        this.edzk = edzk;
    }

    public void setFdjxh(String fdjxh) {
        this.fdjxh = fdjxh;
    }

    public void setLtgg(String ltgg) {
        this.ltgg = ltgg;
    }

    public void setPail(String pail) {
        this.pail = pail;
    }

    public void setPfyjbz(String pfyjbz) {
        this.pfyjbz = pfyjbz;
    }

    public void setRlzl(String rlzl) {
        this.rlzl = rlzl;
    }

    public void setZpian(String zpian) {
        this.zpian = zpian;
    }
}
