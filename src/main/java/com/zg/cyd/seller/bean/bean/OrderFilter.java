package com.zg.cyd.seller.bean.bean;

/**
 * One order state filter option: the state code sent to the server, its label, and whether it is
 * the checked one.
 */
public class OrderFilter {

    private String status;

    private String statusName;

    private boolean selected;

    public OrderFilter(String status, String statusName, boolean selected) {
        this.status = status;
        this.statusName = statusName;
        this.selected = selected;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
