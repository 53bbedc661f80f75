/*
 * Builds the Intent that opens RefundProgressActivity_ with the order id as an extra, and starts
 * it for a result from the first available host.
 */
package com.zg.cyd.seller.activity.refund;

import android.app.Fragment;
import android.content.Context;

public class RefundProgressIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<RefundProgressIntentBuilder> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public RefundProgressIntentBuilder(Context context) {
		super(context, RefundProgressActivity_.class);
	}

	/**
	 * The id is stored under the key "orderId".
	 */
	public RefundProgressIntentBuilder setOrderId(String orderId) {
		return super.extra("orderId", orderId);
	}

	@Override
	public void startForResult(int requestCode) {
		// A support fragment is tried first, then a platform fragment, then an Activity context. A
		// context that is not an Activity can only start the activity, so no result comes back.
		if (supportFragment != null) {
			supportFragment.startActivityForResult(intent, requestCode);
		} else if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
		}
	}

}
