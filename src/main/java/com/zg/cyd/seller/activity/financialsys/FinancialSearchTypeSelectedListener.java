/*
 * Reacts to the search-type spinner by setting keyWordType and the input hint for the chosen type.
 * It runs the search again only when the box already holds text.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.view.View;
import android.widget.AdapterView;

import com.zg.cyd.seller.util.StringUtils;

class FinancialSearchTypeSelectedListener implements
		AdapterView.OnItemSelectedListener {
	final FinancialSearchActivity activity;

	FinancialSearchTypeSelectedListener(FinancialSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		// searchTypes[0] sets type 1 and searchTypes[1] sets type 2, each with its own hint; any
		// other item leaves keyWordType as it was.
		if (parent.getItemAtPosition(pos).equals(FinancialSearchActivity.searchTypes[0])) {
			activity.keyWordType = 1;
			activity.orderEdit.setHint("请输入订单号");
			// With an empty box only the type and hint change, and no refresh is issued.
			if(!StringUtils.isEmpty(activity.orderEdit.getText().toString())) {
				activity.pager.refresh();// 执行listview刷新
			}
		} else if (parent.getItemAtPosition(pos).equals(FinancialSearchActivity.searchTypes[1])) {
			activity.keyWordType = 2;
			activity.orderEdit.setHint("请输入交易号");
			if(!StringUtils.isEmpty(activity.orderEdit.getText().toString())) {
				activity.pager.refresh();// 执行listview刷新
			}
		}
	}

	/**
	 * Clearing the selection leaves keyWordType, the hint and the list untouched.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
}
