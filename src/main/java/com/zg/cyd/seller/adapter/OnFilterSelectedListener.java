/*
 * Callback that receives the status string of a tapped order filter.
 */
package com.zg.cyd.seller.adapter;

public interface OnFilterSelectedListener {
    void onFilterSelected(String order);
}
