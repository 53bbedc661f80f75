/*
 * Builds and launches the intent for the MessageCenterActivity_ screen. It can be created from a
 * Context or from a support Fragment, and startForResult sends the intent through whichever caller
 * it holds.
 */
package com.zg.cyd.seller.activity.message;

import android.app.Fragment;
import android.content.Context;
import org.androidannotations.api.builder.ActivityIntentBuilder;

public class MessageCenterActivityBuilder extends ActivityIntentBuilder<MessageCenterActivityBuilder>
{

	private Fragment fragment;

	private android.support.v4.app.Fragment supportFragment;

	public MessageCenterActivityBuilder(Context context) {
		super(context, MessageCenterActivity_.class);
	}

	public MessageCenterActivityBuilder(android.support.v4.app.Fragment fragment) {
		super(fragment.getActivity(), MessageCenterActivity_.class);
		supportFragment = fragment;
	}



	@Override
	public void startForResult(int requestCode) {
		// A held support fragment comes first, so the result returns to it. With no fragment, an
		// Activity context gets startActivityForResult, and any other context gets plain
		// startActivity, which delivers no result.
		if (supportFragment != null) {
			supportFragment.startActivityForResult(intent, requestCode);
		} else {
			if (fragment!= null) {
				fragment.startActivityForResult(intent, requestCode);
			} else {
				if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
			}
		}
	}

}
