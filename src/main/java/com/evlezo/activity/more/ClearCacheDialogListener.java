/*
 * Handles the confirm button of a clear-cache dialog. It closes the dialog, clears the cache
 * through CacheUtils while MoreActivity's loading dialog is up, then refreshes the shown cache
 * size.
 */
package com.evlezo.activity.more;

import android.content.DialogInterface;

import com.zg.cyd.seller.util.CacheUtils;

class ClearCacheDialogListener implements
        DialogInterface.OnClickListener {

    final MoreActivity moreActivity;

    ClearCacheDialogListener(MoreActivity moreActivity) {
        this.moreActivity = moreActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        moreActivity.loadingDialog.show();
        // Called synchronously, so the loading dialog covers the whole clear. When it returns
        // false the old size text stays on screen.
        boolean cleared = CacheUtils.clearCache(moreActivity);
        moreActivity.loadingDialog.dismiss();
        if (cleared) {
            moreActivity.cacheSizeText.setText(CacheUtils.getTotalCacheSize(moreActivity
                    .getApplicationContext()));
        }

    }

}
