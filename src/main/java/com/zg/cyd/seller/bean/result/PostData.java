/*
 * Extends Result with a String list in data and a private demand_id that has only a getter, so
 * only reflection can assign it.
 */
package com.zg.cyd.seller.bean.result;

import java.util.ArrayList;

public class PostData extends Result {
    ArrayList<String> data;
    private String demand_id;
    public ArrayList<String> getData() {
        return data;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }

}
