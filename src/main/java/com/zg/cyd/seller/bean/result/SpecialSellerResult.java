/*
 * Extends Result with one text flag, existbool, which is compared as a String rather than used as
 * a boolean.
 */
package com.zg.cyd.seller.bean.result;

public class SpecialSellerResult extends Result {
    private String existbool;

    public String getExistbool() {
        return existbool;
    }

    public void setExistbool(String existbool) {
        this.existbool = existbool;
    }
}
