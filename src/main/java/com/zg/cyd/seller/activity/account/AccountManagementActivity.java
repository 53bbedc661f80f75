/*
 * Shows the signed-in seller's account screen (avatar, name, bound phone and authentication
 * status) and routes taps to phone binding, authentication, password change and logout. Each
 * onResume sends two GET requests keyed by the stored user id. BuyerInfoCallback stores its
 * response in accountInfo and calls showAccountInfo, while AuthInfoCallback passes its result to
 * updateAuthStatus. The click handlers read the state those callbacks leave behind, so before a
 * response arrives a phone tap does nothing and an authentication tap matches no case. init must
 * run after the views are bound, because it builds the dialog that onPhoneClick shows.
 */
package com.zg.cyd.seller.activity.account;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog.Builder;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils.ScaleType;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.activity.auth.AuthReadActivity_;
import com.zg.cyd.seller.activity.auth.AuthWriteActivity_;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.app.BaseApp;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.AccountManagement;
import com.zg.cyd.seller.bean.result.AuthInfoResult;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.FormatUtils;
import com.zg.cyd.seller.util.StringUtils;

/**
 * 账户管理
 */
public class AccountManagementActivity extends BaseActivity {

	protected SimpleDraweeView avatarView;

	protected TextView nicknameView;

	protected TextView bindPhoneStatusView;

	protected TextView authStatusView;

	protected TextView bindPhoneNumberView;

	/**
	 * Null until the buyer-info response arrives; BuyerInfoCallback sets it directly, and
	 * showAccountInfo, onPhoneClick and RebindPhoneDialogListener read it.
	 */
	AccountManagement accountInfo;
	/**
	 * Stays "-1" until the authentication response arrives, so onAuthenticationClick ignores taps
	 * until then.
	 */
	private String submitStatus = "-1"; // 认证状态，"1" 可查看，"0" 可申请认证

	AlertDialog alertDialog;

	protected void init() {
		initRebindDialog();
	}

	/**
	 * Any value other than "1" or "0" is stored but leaves the label as it was.
	 */
	void updateAuthStatus(AuthInfoResult result) {
		submitStatus = result.getSubmitbool();
		if ("1".equals(submitStatus)) {
			authStatusView.setText("查看");
		} else if ("0".equals(submitStatus)) {
			authStatusView.setText("申请认证");
			authStatusView.setTextColor(getResources().getColor(R.color.red));
		}
	}

	private void initRebindDialog() {
		Builder builder = new Builder(this);
		builder.setTitle("提示");
		builder.setMessage("已绑定手机，是否重新绑定新手机");
		builder.setPositiveButton("确定", new RebindPhoneDialogListener(this));
		builder.setNegativeButton("取消", new CancelDialogListener(this));
		alertDialog = builder.create();
	}

	/**
	 * Without a stored user id it opens login instead of sending the request, since the request
	 * needs memberId.
	 */
	private void loadBuyerInfo() {
		String memberId = UserPrefs.getUserId();
		if (StringUtils.isEmpty(memberId)) {
			LoginActivity_.builder(this).start();
			return;
		}
		new RequestBuilder().setUrl("http://api.sellerapp.example/AppBV3/Seller/getBuyerInfo.html").addParam("memberId", memberId)
				.startGet(new BuyerInfoCallback(this));
	}

	final void showAccountInfo() {
		if (accountInfo == null) {
			return;
		}
		// The placeholder hierarchy is rebuilt on every call and set before the image URI, so the
		// default avatar shows while the logo loads.
		Drawable placeHolder = getResources().getDrawable(R.drawable.default_seller_avatar);
		GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources()).setPlaceholderImage(placeHolder, ScaleType.CENTER_CROP).build();
		avatarView.setHierarchy(hierarchy);
		avatarView.setImageURI(Uri.parse(accountInfo.getStore_logo()));
		nicknameView.setText(accountInfo.getMember_name());
		String phoneNumber = accountInfo.getMember_mobile();
		// An empty mobile clears the number line; otherwise only the masked form from
		// FormatUtils.maskPhone is shown.
		if (StringUtils.isEmpty(phoneNumber)) {
			bindPhoneStatusView.setText("未绑定手机");
			bindPhoneNumberView.setText("");
		} else {
			bindPhoneStatusView.setText("已绑定手机");
			bindPhoneNumberView.setText(FormatUtils.maskPhone(phoneNumber));
		}
	}

	/**
	 * Same login guard as loadBuyerInfo; the response reaches updateAuthStatus through
	 * AuthInfoCallback.
	 */
	private void loadAuthInfo() {
		String memberId = UserPrefs.getUserId();
		if (StringUtils.isEmpty(memberId)) {
			LoginActivity_.builder(this).start();
			return;
		}
		new RequestBuilder().setUrl("http://api.sellerapp.example/AppBV3/Seller/getsellerauthentication.html").addParam("memberId", memberId)
				.startGet(new AuthInfoCallback(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Both requests are sent on every resume, so coming back from the binding or
		// authentication screens refreshes the labels.
		loadBuyerInfo();
		loadAuthInfo();
	}

	protected void onPhoneClick() {
		if (accountInfo == null) {
			return;
		}
		String phoneNumber = accountInfo.getMember_mobile();
		// With no phone, binding opens directly; with an existing phone the dialog asks first, and
		// its confirm button passes the current number on.
		if (StringUtils.isEmpty(phoneNumber)) {
			BindingPhoneActivity_.intentFor(this).start();
		} else {
			alertDialog.show();
		}
	}

	protected void onAuthenticationClick() {
		switch (submitStatus) {
		case "1":
			AuthReadActivity_.intentBuilder(this).start();
			break;
		case "0":
			AuthWriteActivity_.newBuilder(this).start();
			break;
		}
	}

	protected void onUpdatePasswordClick() {
		UpdatePasswordActivity_.intentFor(this).start();
	}

	protected void logout() {
		// Every open activity is closed and the stored id and two prefs are reset, and only then
		// are the main screen and then login started.
		BaseApp.finishAllActivities();
		UserPrefs.setUserId("");
		UserPrefs.setUserStatus(1);
		UserPrefs.setFirstCenterShown(true);
		MainActivity_.createIntentBuilder(this).start();
		LoginActivity_.builder(this).start();
	}
}
