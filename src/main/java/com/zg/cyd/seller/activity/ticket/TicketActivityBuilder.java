/*
 * Builds the intent that opens the ticket screen from a support fragment.
 */
package com.zg.cyd.seller.activity.ticket;

import android.app.Fragment;

public class TicketActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<TicketActivityBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public TicketActivityBuilder(android.support.v4.app.Fragment fragment) {
        // The fragment must be attached, since its activity is the context. Keeping the fragment
        // makes startForResult take the first branch, so the result goes back to that fragment.
        super(fragment.getActivity(), TicketActivity_.class);
        this.supportFragment = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        if (this.supportFragment != null)
            this.supportFragment.startActivityForResult(this.intent, requestCode);
        else if (this.fragment != null)
            this.fragment.startActivityForResult(this.intent, requestCode);
        else
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
    }
}
