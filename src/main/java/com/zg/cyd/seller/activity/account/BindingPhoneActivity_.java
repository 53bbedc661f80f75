/*
 * Subclass of BindingPhoneActivity that reads the phoneStr extra and sets the layout
 * activity_binding_phone. readExtras runs in initInjection before the layout is set, so phone is
 * known when onViewChanged calls initContent to pick the first fragment. intentFor gives callers a
 * builder for starting this screen, as RebindPhoneDialogListener does with the current number.
 */
package com.zg.cyd.seller.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BindingPhoneActivity_ extends BindingPhoneActivity implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

	public static BindingPhoneIntentBuilder intentFor(Context context) {
		return new BindingPhoneIntentBuilder(context);
	}

	private void initInjection(final Bundle savedInstanceState) {
		// Reading the extras first is what lets initContent tell a first binding from a rebinding.
		readExtras();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	private void readExtras() {
		android.os.Bundle extras_ = getIntent().getExtras();
		if (extras_ == null) {
			return;
		}
		// Without the key, phone stays null and the screen runs the first-binding flow.
		if (extras_.containsKey("phoneStr")) {
			phone = extras_.getString("phoneStr");
		}
	}

	@Override
	public void onViewChanged(final HasViews finder) {
		// No views are bound here; the fragments fill the content area.
		initContent();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// The notifier is swapped in for registration and then restored before the layout is set.
		OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injectionHelper);
		initInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousInjector);
		setContentView(R.layout.activity_binding_phone);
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
		// Triggers initContent through onViewChanged.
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

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Refreshes phone from a new intent; the fragment already shown is not changed here.
		readExtras();
	}
}
