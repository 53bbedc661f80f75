/*
 * One label and value row of vehicle model details; both are fixed at construction because there
 * are no setters.
 */
package com.zg.cyd.seller.bean.bean;

/**
 * 车型详情的一行：名称和值
 */
public class ModelDetails {

    private String key;
    private String value;

    public ModelDetails(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
