/*
 * Subclass of UpdatePasswordActivity that binds the three password fields from
 * activity_update_password and then creates the loading dialog. onCreate registers this activity
 * on its own notifier, restores the previous notifier, and sets the layout, which notifies
 * onViewChanged. intentFor supplies the builder that AccountManagementActivity uses to open this
 * screen.
 */
package com.zg.cyd.seller.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UpdatePasswordActivity_ extends UpdatePasswordActivity implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

	public static UpdatePasswordIntentBuilder intentFor(Context context) {
		return new UpdatePasswordIntentBuilder(context);
	}

	private void initInjection(final Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public void onViewChanged(final HasViews finder) {
		oldPasswordInput = (EditText) finder.findViewById(R.id.et_old_password);
		// confirmPasswordInput comes from the "again" field, which validateInput compares with the
		// new password.
		confirmPasswordInput = (EditText) finder.findViewById(R.id.et_password_again);
		newPasswordInput = (EditText) finder.findViewById(R.id.et_new_password);
		// Created after the fields are bound, before any confirm tap can need it.
		initLoadingDialog();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// The notifier is swapped in for registration and then restored before the layout is set.
		OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injectionHelper);
		initInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousInjector);
		setContentView(R.layout.activity_update_password);
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// On SDK levels below 5, a first back key press is forwarded to onBackPressed.
		if (SdkVersionHelper.getSdkInt() < 5 && keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int viewId) {
		super.setContentView(viewId);
		// Triggers onViewChanged, which binds the fields.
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
