package com.zg.cyd.seller.activity.financialsys;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps startTime in step with the picked date. A new date clears the range error that the menu
 * check put on the end date.
 */
class StartTimeTextWatcher implements TextWatcher {

	final FinancialSetTimeActivity activity;

	StartTimeTextWatcher(FinancialSetTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.startTime = s.toString();
		activity.endTimeText.setError(null);
	}
}
