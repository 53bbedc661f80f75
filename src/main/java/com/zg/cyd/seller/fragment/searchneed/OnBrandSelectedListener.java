/*
 * Callback through which the brand list reports the brand a user clicked.
 */
package com.zg.cyd.seller.fragment.searchneed;

import com.zg.cyd.seller.bean.bean.BrandDetail;

public interface OnBrandSelectedListener
{

    public abstract void onBrandSelected(BrandDetail branddetail);
}
