/*
 * Builds the Intent for WholeListOrderActivity_ from a support Fragment, with the whole flag as
 * its extra. That fragment receives the activity result.
 */
package com.zg.cyd.seller.activity.buy;

import android.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class WholeListOrderIntentBuilder extends ActivityIntentBuilder<WholeListOrderIntentBuilder> {

	private Fragment platformFragment;
	private android.support.v4.app.Fragment supportFragment;

	public WholeListOrderIntentBuilder(android.support.v4.app.Fragment fragment) {
		super(fragment.getActivity(), WholeListOrderActivity_.class);
		// The fragment must be attached, since its getActivity supplies the context.
		supportFragment = fragment;
	}

	public WholeListOrderIntentBuilder setWhole(boolean whole) {
		// The extra key is "isWhole".
		return super.extra("isWhole", whole);
	}

	// Starts through the given fragment when there is one, otherwise through the context.
	@Override
	public void startForResult(int requestCode) {
		if (supportFragment != null) {
		    // This fragment's onActivityResult receives requestCode.
		    supportFragment.startActivityForResult(intent, requestCode);
        } else if (platformFragment != null) {
		    platformFragment.startActivityForResult(intent, requestCode);
        } else {
			if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
	}

}
