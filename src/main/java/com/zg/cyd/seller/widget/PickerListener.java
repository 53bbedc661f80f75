/*
 * Declares no methods, so implementing it adds no callbacks.
 */
package com.zg.cyd.seller.widget;

public interface PickerListener {
}
