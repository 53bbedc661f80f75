/*
 * Menu item handler that asks for confirmation before closing the demand. Cancelling does nothing;
 * confirming hands off to CloseDemandConfirmListener.
 */
package com.zg.cyd.seller.activity.buy;

import android.support.v7.app.AlertDialog;
import android.view.MenuItem;

class CloseDemandMenuListener implements MenuItem.OnMenuItemClickListener {
    final BuyDetailsActivity activity;

    CloseDemandMenuListener(BuyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        new AlertDialog.Builder(activity).setTitle("提示").setMessage("是否关闭该求购").setNegativeButton("取消", null).setPositiveButton("关闭", new CloseDemandConfirmListener(this)).create().show();
        // Returns false, so the click isn't reported as consumed.
        return false;
    }
}
