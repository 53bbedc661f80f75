/*
 * Holds the home screen data as two titled columns, one of brand entries and one of purchase
 * request entries. Each is a generic TransCol that pairs a column name with its list of items.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页数据：transCol12 品牌栏，transCol13 求购栏
 */
public class Homepage implements Serializable {

    private TransCol<BrandDetail> transCol12;
    private TransCol<SellerDetailsBuyDetails> transCol13;

    public TransCol<BrandDetail> getTransCol12() {
        return transCol12;
    }

    public TransCol<SellerDetailsBuyDetails> getTransCol13() {
        return transCol13;
    }

    /**
     * 首页的一栏：标题和数据
     */
    public static class TransCol<T> implements Serializable {

        private String name;
        /**
         * The list stays null unless it is filled from outside, since nothing here creates it.
         */
        private List<T> data;

        public String getName() {
            return name;
        }

        public List<T> getData() {
            return data;
        }
    }
}
