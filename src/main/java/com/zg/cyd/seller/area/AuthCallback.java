/*
 * Callback invoked by AuthInfoCallback when the fetched authentication info passes its checks.
 */
package com.zg.cyd.seller.area;

public interface AuthCallback {

    void onAuthenticated();

}
