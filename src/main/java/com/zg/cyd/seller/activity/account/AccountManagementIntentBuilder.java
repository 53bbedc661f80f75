/*
 * Builds the intent that opens AccountManagementActivity_ and starts it for a result.
 * startForResult tries the support fragment first, then a framework fragment, and then falls back
 * to the context. An activity context starts for a result with lastOptions; any other context
 * starts plainly, with no result.
 */
package com.zg.cyd.seller.activity.account;

import android.app.Fragment;
import org.androidannotations.api.builder.ActivityIntentBuilder;

public class AccountManagementIntentBuilder extends ActivityIntentBuilder<AccountManagementIntentBuilder> {

	private android.support.v4.app.Fragment supportFragment;
	private Fragment nativeFragment;

	public AccountManagementIntentBuilder(android.support.v4.app.Fragment fragment) {
		// The fragment's activity is used as the context, so the fragment must be attached when
		// this builder is created.
		super(fragment.getActivity(), AccountManagementActivity_.class);
		this.supportFragment = fragment;
	}

	@Override
	public void startForResult(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(intent, requestCode);
		} else if (nativeFragment != null) {
			nativeFragment.startActivityForResult(intent, requestCode);
		} else {
			if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
		}
	}
}
