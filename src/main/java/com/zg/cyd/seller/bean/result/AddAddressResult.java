/*
 * Extends Result with the int id of the newly created address.
 */
package com.zg.cyd.seller.bean.result;

/**
 * 添加地址结果，新地址的address_id在结果本身，不在data中
 */
public class AddAddressResult extends Result {
    private int address_id;

    public int getAddress_id() {
        return address_id;
    }
}
