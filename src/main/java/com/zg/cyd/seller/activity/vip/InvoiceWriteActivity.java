/*
 * Collects four invoice fields (title, applicant, phone and mailing address) and returns them to
 * the caller as an activity result. initViews prefills the edits from the inherited fields, and
 * submit validates the input before handing it back.
 */
package com.zg.cyd.seller.activity.vip;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;

public class InvoiceWriteActivity extends BaseActivity {

	protected EditText companyEdit;
	protected EditText nameEdit;
	protected EditText phoneEdit;
	protected EditText addressEdit;

	protected Toolbar toolbar9;
	/**
	 * A value of 0 titles the screen for entering new details and 1 titles it for editing; any
	 * other value leaves the toolbar title unchanged.
	 */
	protected int invoiceStatus;
	/**
	 * These default to empty strings, so the edits show blank text when no extras supply values.
	 */
	protected String company = "";
	protected String name = "";
	protected String phone = "";
	protected String address = "";

	protected void initViews() {
		setSupportActionBar(toolbar9);
		if (invoiceStatus == 0) {
			toolbar9.setTitle("填写发票信息");
		} else if (invoiceStatus == 1) {
			toolbar9.setTitle("修改发票信息");
		}
		companyEdit.setText(company);
		nameEdit.setText(name);
		phoneEdit.setText(phone);
		addressEdit.setText(address);
	}

	protected void submit() {
		// These locals shadow the fields, so submitting never changes the prefilled values.
		// Because of the trim, input made only of spaces counts as empty.
		String company = companyEdit.getText().toString().trim();
		String name = nameEdit.getText().toString().trim();
		String phone = phoneEdit.getText().toString().trim();
		String address = addressEdit.getText().toString().trim();
		// The checks run in field order and only the first empty field is reported. The screen
		// stays open until all four fields are filled.
		if (StringUtils.isEmpty(company)) {
			ToastUtils.showToast("发票抬头不能为空");
		} else if (StringUtils.isEmpty(name)) {
			ToastUtils.showToast("发票申请人不能为空");
		} else if (StringUtils.isEmpty(phone)) {
			ToastUtils.showToast("申请人电话不能为空");
		} else if (StringUtils.isEmpty(address)) {
			ToastUtils.showToast("邮寄地址不能为空");
		} else {
			Intent data = new Intent();
			data.putExtra("company", company);
			data.putExtra("name", name);
			data.putExtra("phone", phone);
			data.putExtra("address", address);
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
