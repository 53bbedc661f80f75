/*
 * Wires ReceivingAddressActivity to its layout. onCreate reads the "isSelect" and
 * "selectedAddressId" extras and registers for view changes under its own notifier. It then sets
 * the layout, which triggers onViewChanged and so initViews. setIntent re-reads the extras so a
 * new intent updates both fields.
 */
package com.zg.cyd.seller.activity.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReceivingAddressActivity_ extends ReceivingAddressActivity
		implements
			HasViews,
			OnViewChangedListener {

	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	public static ReceivingAddressIntentBuilder builder(Context context) {
		return new ReceivingAddressIntentBuilder(context);
	}

	private void inject(Bundle saved) {
		// Extras are read before super.onCreate, so both fields already hold their values when the
		// base class and views are set up.
		injectExtras();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
		inject(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousInjector);
		setContentView(R.layout.activity_receiving_address);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		injector.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		injector.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams lp) {
		super.setContentView(view, lp);
		injector.notifyViewChanged(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (SdkVersionHelper.getSdkInt() < 5
				&& keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews view) {
		// initViews needs the layout in place, so it runs only once setContentView has sent its
		// notification.
		initViews();
	}

	private void injectExtras() {
		Bundle extras_ = getIntent().getExtras();
		if (extras_ != null) {
			// Each key is checked on its own. A missing key leaves that field unchanged, which is
			// false or 0 on first creation.
			if (extras_.containsKey("isSelect")) {
				isSelect = extras_.getBoolean("isSelect");
			}
			if (extras_.containsKey("selectedAddressId")) {
				selectedAddressId = extras_.getInt("selectedAddressId");
			}
		}
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		injectExtras();
	}
}
