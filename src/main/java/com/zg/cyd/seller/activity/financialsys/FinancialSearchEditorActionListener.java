/*
 * Runs a search when the keyboard's search action fires: the keyboard is hidden, the field's text
 * becomes the keyword, and the pager refreshes.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class FinancialSearchEditorActionListener implements
		TextView.OnEditorActionListener {
	final FinancialSearchActivity activity;

	FinancialSearchEditorActionListener(FinancialSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		// Only IME_ACTION_SEARCH is handled; other actions return false, so the text field keeps
		// its default behaviour.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(
					activity.orderEdit.getWindowToken(), 0);

			// keyWord takes the field's text before refresh is called, after the keyboard is
			// hidden.
			activity.keyWord = activity.orderEdit.getText().toString();
			activity.pager.refresh();// 执行listview刷新
			// Returning true marks the search action as consumed.
			handled = true;
		}
		return handled;
	}
}
