/*
 * Subclass of AccountManagementActivity that binds its views and click listeners from
 * activity_account_management. onCreate swaps this activity's notifier in so that
 * registerOnViewChangedListener attaches to it, then restores the previous one and sets the
 * layout. Each setContentView overload then notifies the listener, which runs onViewChanged.
 * onViewChanged looks up the five views, attaches the four listeners where their views exist, and
 * calls init last, so the rebind dialog is built only once the views are in place.
 */
package com.zg.cyd.seller.activity.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountManagementActivity_ extends AccountManagementActivity implements HasViews, OnViewChangedListener {

	/**
	 * This activity's own notifier; it reaches onViewChanged only because initInjection registered
	 * this listener while the notifier was current.
	 */
	private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

	private void initInjection(final Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	/**
	 * Builds an intent for opening this screen from a support fragment, so a result goes back to
	 * that fragment.
	 */
	public static AccountManagementIntentBuilder intentForFragment(Fragment fragment) {
		return new AccountManagementIntentBuilder(fragment);
	}

	@Override
	public void onViewChanged(final HasViews finder) {
		bindPhoneStatusView = (TextView) finder.findViewById(R.id.tvBindPhoneStatus);
		avatarView = (SimpleDraweeView) finder.findViewById(R.id.iv_header);
		authStatusView = (TextView) finder.findViewById(R.id.tv_authentication_status);
		bindPhoneNumberView = (TextView) finder.findViewById(R.id.tvBindPhoneNumber);
		nicknameView = (TextView) finder.findViewById(R.id.tv_nickname);
		View updatePasswordView;
		updatePasswordView = finder.findViewById(R.id.ll_update_password);
		// Each listener is attached only if its view exists in the layout, so a missing id leaves
		// that action unwired rather than failing.
		if (updatePasswordView != null) {
			updatePasswordView.setOnClickListener(new UpdatePasswordClickListener(this));
		}
		View quitLoginView;
		quitLoginView = finder.findViewById(R.id.tv_quit_login);
		if (quitLoginView != null) {
			quitLoginView.setOnClickListener(new QuitLoginClickListener(this));
		}
		View bindPhoneView;
		bindPhoneView = finder.findViewById(R.id.ll_bind_phone);
		if (bindPhoneView != null) {
			bindPhoneView.setOnClickListener(new BindPhoneClickListener(this));
		}
		View authenticationView;
		authenticationView = finder.findViewById(R.id.ll_authentication_view);
		if (authenticationView != null) {
			authenticationView.setOnClickListener(new AuthenticationClickListener(this));
		}
		// Called after every field above has been assigned.
		init();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Registration inside initInjection goes to whichever notifier is current, so this one is
		// swapped in first and the previous one restored right after.
		OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injectionHelper);
		initInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousInjector);
		setContentView(R.layout.activity_account_management);
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Before SDK level 5 the platform does not route back presses to onBackPressed, so a
		// first, unrepeated back key is forwarded by hand.
		if (SdkVersionHelper.getSdkInt() < 5 && keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int viewId) {
		super.setContentView(viewId);
		// Notifying after the layout is set lets onViewChanged find the views; all three overloads
		// do this.
		injectionHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(android.view.View view) {
		super.setContentView(view);
		injectionHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		injectionHelper.notifyViewChanged(this);
	}
}
