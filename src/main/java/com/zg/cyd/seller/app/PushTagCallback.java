/*
 * Receives the result of registering push under the per-user tag and logs the returned object
 * through Logger.debug on success or failure.
 */
package com.zg.cyd.seller.app;

import com.tencent.android.tpush.XGIOperateCallback;
import com.zg.cyd.seller.util.Logger;

final class PushTagCallback implements XGIOperateCallback {
    PushTagCallback() {
    }

    @Override
    public void onFail(Object obj, int i, String s) {
        Logger.debug(obj);
    }

    @Override
    public void onSuccess(Object obj, int i) {
        Logger.debug(obj);
    }
}
