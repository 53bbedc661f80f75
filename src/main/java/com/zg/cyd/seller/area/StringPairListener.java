/*
 * Listener told of a changed key and value string pair.
 */
package com.zg.cyd.seller.area;

public interface StringPairListener {

    void onPairChanged(String key, String value);

}
