/*
 * Wraps the update check payload in the common result fields.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.UpdateData;

public class UpdateResult extends Result {
    private UpdateData data;

    public UpdateData getData() {
        return data;
    }
}
