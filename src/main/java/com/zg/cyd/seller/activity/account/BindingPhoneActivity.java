/*
 * Runs phone binding by swapping code-request and code-verify fragments in fragment_content and
 * finally sending the bind request. phone holds the currently bound number: when it is empty the
 * flow is a first binding, otherwise it is a rebinding that starts by verifying the old number.
 * The fragments report back through messages 2 and 5, which handleMessage turns into the next
 * fragment or into a call to bindPhone.
 */
package com.zg.cyd.seller.activity.account;

import android.os.Bundle;
import android.os.Message;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.fragment.login.GetAuthCodeFragment_;
import com.zg.cyd.seller.fragment.login.VerifyAuthCodeFragment_;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.LoadingDialog;

/**
 * 绑定手机
 */
public class BindingPhoneActivity extends BaseActivity {

	/**
	 * Set from the phoneStr extra before initContent runs.
	 */
	String phone;

	LoadingDialog loadingDialog;

	protected void initContent() {
		getToolbar().setBackgroundResource(R.color.transparency);
		getToolbar().setNavigationIcon(R.drawable.black_back_icon);
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setMessage("绑定手机...");
		// Example: opened with phone set, the screen starts on the verify fragment built with
		// action type 2 and that number.
		if (StringUtils.isEmpty(phone)) {
			showFragment(R.id.fragment_content, GetAuthCodeFragment_.builder().build(), false);
			getSupportActionBar().setTitle("绑定手机");
		} else {
			getSupportActionBar().setTitle("修改绑定手机");
			showFragment(R.id.fragment_content, VerifyAuthCodeFragment_.builder().withActionType(2).withPhone(phone).build(), false);
		}
	}

	/**
	 * Needs a stored user id; without one it opens login and sends nothing.
	 */
	private void bindPhone(String phone) {
		String memberId = UserPrefs.getUserId();
		if (StringUtils.isEmpty(memberId)) {
			LoginActivity_.builder(this).start();
			return;
		}
		new RequestBuilder().setUrl("http://api.sellerapp.example/AppBV3/Seller/bindBuyerMobile.html").addParam("memberId", memberId)
				.addParam("mobilePhone", phone).startUpload(new BindingPhoneCallback(this));
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// First binding: message 2 carries the new number as a String and opens verification with
		// action type 3, and message 5 carries a Bundle whose phone is then bound.
		if (StringUtils.isEmpty(phone)) {
			if (msg.what == 2) {
				String phoneStr = (String) msg.obj;
				replaceFragment(R.id.fragment_content, VerifyAuthCodeFragment_.builder().withActionType(3).withPhone(phoneStr).build(), false);
			} else if (msg.what == 5) {
				String phoneStr = ((Bundle) msg.obj).getString("verify_auth_code_phone_key");
				bindPhone(phoneStr);
			}
		} else {
			// Rebinding: a message 5 with type 2, the action type the first verify fragment was
			// built with, opens code request for the new number. Message 2 then opens verification
			// with no action type, and a later message 5 of any other type binds that number.
			if (msg.what == 2) {
				String phoneStr = (String) msg.obj;
				replaceFragment(R.id.fragment_content, VerifyAuthCodeFragment_.builder().withPhone(phoneStr).build(), false);
			} else if (msg.what == 5) {
				int type;
				String phoneStr;
				Bundle data = (Bundle) msg.obj;
				type = data.getInt("verify_auth_code_type_key");
				phoneStr = data.getString("verify_auth_code_phone_key");
				if (type == 2) {
					replaceFragment(R.id.fragment_content, GetAuthCodeFragment_.builder().build(), false);
				} else {
					bindPhone(phoneStr);
				}
			}
		}
	}

	@Override
	public int[] getMessageIds() {
		// The two ids that handleMessage branches on.
		return new int[] { 2, 5 };
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The loading dialog is closed if it is still showing when the activity goes away.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

}
