/*
 * Runs a storage search when the keyboard's search action fires: paging is reset, the parts are
 * reloaded and the keyboard is hidden.
 */
package com.zg.cyd.seller.activity.part;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zg.cyd.seller.util.SystemUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final UserStorageActivity activity;

    SearchEditorActionListener(UserStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Paging is reset before the load starts, so the load reads the state that resetPaging
            // leaves behind.
            activity.resetPaging();
            activity.loadStorageParts();
            View view = activity.getCurrentFocus();
            // hideKeyboard needs the focused view, so it is skipped when nothing holds focus.
            if (view != null) {
                SystemUtils.hideKeyboard(activity, view);
            }
        }
        // Returning false leaves every action unconsumed, including search.
        return false;
    }
}
