/*
 * Receives brand and model selections. isAllSelected is true for a whole-brand pick.
 */
package com.zg.cyd.seller.fragment.searchneed;

public interface SelectionListener {
    public void onSelected(boolean isAllSelected, String brandId, String brandName, String modelId, String modelQueryName, String imgUrl);
}
