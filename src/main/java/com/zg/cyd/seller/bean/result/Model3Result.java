/*
 * Extends Result with only a List of Model3 entries in data, accessed through a plain getter and
 * setter; it carries no count.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.Model3;

import java.util.List;

public class Model3Result extends Result {
    private List<Model3> data;

    public List<Model3> getData() {
        return data;
    }

    public void setData(List<Model3> data) {
        this.data = data;
    }
}
