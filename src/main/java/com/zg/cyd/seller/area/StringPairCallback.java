/*
 * Callback that receives one key and value string pair through onPair.
 */
package com.zg.cyd.seller.area;

public interface StringPairCallback {

    void onPair(String key, String value);

}
