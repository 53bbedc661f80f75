/*
 * Single-method callback for a parameterless action, invoked through onAction.
 */
package com.zg.cyd.seller.area;

public interface ActionCallback {
    void onAction();
}
