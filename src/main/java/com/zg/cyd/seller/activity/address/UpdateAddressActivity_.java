/*
 * Wires UpdateAddressActivity to its layout. Before the base onCreate, onCreate registers for view
 * changes under its own notifier and reads the "addressId" extra, then sets the layout. That
 * triggers onViewChanged, which binds the four inputs, attaches the area picker to the area row if
 * it exists, and finally calls afterViews, so the address is requested with the id already set.
 * setIntent re-reads the extra.
 */
package com.zg.cyd.seller.activity.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zg.cyd.seller.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UpdateAddressActivity_ extends UpdateAddressActivity
		implements
			HasViews,
			OnViewChangedListener {

	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	public static UpdateAddressIntentBuilder builder(Context context) {
		return new UpdateAddressIntentBuilder(context);
	}

	private void inject(Bundle saved) {
		// Both steps finish before super.onCreate, so addressId is set before anything uses it.
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		injectExtras();
	}

	private void injectExtras() {
		Bundle extras = getIntent().getExtras();
		// Both checks must pass. With no extras or no key, addressId keeps its current value,
		// which is 0 on first creation.
		if (extras != null && extras.containsKey("addressId")) {
			addressId = extras.getInt("addressId");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Swapping in this notifier makes the registration in inject attach to it; the old
		// notifier is restored after the base setup.
		OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
		inject(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousInjector);
		setContentView(R.layout.activity_update_address);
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
		mobilePhoneEdit = (EditText) view
				.findViewById(R.id.update_address_mobile_phone);
		trueNameEdit = (EditText) view
				.findViewById(R.id.update_address_true_name);
		areaIdText = (TextView) view.findViewById(R.id.update_address_area_id);
		addressEdit = (EditText) view.findViewById(R.id.update_address_address);

		View view_update_address_area_id_ll = view
				.findViewById(R.id.update_address_area_id_ll);
		if (view_update_address_area_id_ll != null) {
			// Clicking the row opens the AreaSelector through showAreaPicker.
			view_update_address_area_id_ll
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View paramView) {
							UpdateAddressActivity_.this.showAreaPicker();
						}
					});
		}

		// Runs last, so every view field is assigned before the address is requested.
		afterViews();
	}

	@Override
	public void setIntent(Intent newIntent) {
		// Only re-reads addressId from the new intent; afterViews does not run again, so no reload
		// happens.
		super.setIntent(newIntent);
		injectExtras();
	}

}
