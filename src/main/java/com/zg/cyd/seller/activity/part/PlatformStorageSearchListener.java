/*
 * Runs a platform storage search when the keyboard's search action fires. It requires a chosen
 * brand and car model and a non-blank query, then resets paging, reloads and hides the keyboard.
 */
package com.zg.cyd.seller.activity.part;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.SystemUtils;
import com.zg.cyd.seller.util.ToastUtils;

@SuppressWarnings("unchecked")
class PlatformStorageSearchListener implements TextView.OnEditorActionListener {

    final PlatformStorageActivity activity;

    PlatformStorageSearchListener(PlatformStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = v.getText().toString().trim();

            // Each failed check shows a toast and returns before any request. With no car model
            // chosen, the keyword is not even checked.
            if (StringUtils.isEmpty(activity.brandId) || StringUtils.isEmpty(activity.carModelId)) {
                ToastUtils.showToast("请先选择车型");
                return false;
            }

            if (StringUtils.isEmpty(query)) {
                ToastUtils.showToast("请输入关键字");
                return false;
            }

            // resetPaging runs before loadData, so the new request starts from the reset paging
            // state.
            activity.resetPaging();
            activity.loadData();

            // The keyboard can only be hidden from the view that holds focus, so the step is
            // skipped when nothing is focused.
            View view = activity.getCurrentFocus();
            if (view != null) {
                SystemUtils.hideKeyboard(activity, view);
            }
        }

        // Returning false on every path leaves the action unconsumed, so the system's default
        // handling still runs.
        return false;
    }

}
