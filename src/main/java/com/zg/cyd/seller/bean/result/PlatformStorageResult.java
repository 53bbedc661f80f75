/*
 * Extends Result with a List of PlatformStorage entries and a total_count String. The two are
 * independent, so a caller should parse the count and not assume it equals data.size().
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.PlatformStorage;

import java.util.List;

public class PlatformStorageResult extends Result {
    private List<PlatformStorage> data;
    private String total_count;

    public List<PlatformStorage> getData() {
        return data;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setData(List<PlatformStorage> data) {
        this.data = data;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
