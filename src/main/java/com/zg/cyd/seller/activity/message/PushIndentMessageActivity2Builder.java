/*
 * Builds and launches the intent for the PushIndentMessageActivity2_ screen from a Context.
 * Callers may chain setVipPushId to add an id extra before starting.
 */
package com.zg.cyd.seller.activity.message;

import android.app.Fragment;
import android.content.Context;
import org.androidannotations.api.builder.ActivityIntentBuilder;

public class PushIndentMessageActivity2Builder extends ActivityIntentBuilder<PushIndentMessageActivity2Builder>
{

	private Fragment fragment;

	private android.support.v4.app.Fragment supportFragment;

	public PushIndentMessageActivity2Builder(Context context) {
		super(context, PushIndentMessageActivity2_.class);
	}



	public PushIndentMessageActivity2Builder setVipPushId(String vipPushId) {
		// The value is stored under the key "vip_push_id", and the builder is returned for
		// chaining.
		return super.extra("vip_push_id", vipPushId);
	}

	@Override
	public void startForResult(int requestCode) {
		// Launch order: a held support fragment, then a framework fragment, then an Activity
		// context for a result. Any other context falls back to startActivity, which returns no
		// result.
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
