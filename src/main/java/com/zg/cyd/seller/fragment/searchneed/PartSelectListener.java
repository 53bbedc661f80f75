/*
 * Callback for a chosen part. PartBrandFragment passes null for all parts.
 */
package com.zg.cyd.seller.fragment.searchneed;

import com.zg.cyd.seller.bean.bean.PartDetail;

public interface PartSelectListener {
    public void onPartSelected(PartDetail detail);
}
