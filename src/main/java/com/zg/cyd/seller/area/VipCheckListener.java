/*
 * Called only when the VIP query result matches none of the blocking states.
 */
package com.zg.cyd.seller.area;

public interface VipCheckListener {
    void onVipChecked();
}
