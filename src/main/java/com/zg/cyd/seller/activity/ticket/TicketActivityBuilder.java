package com.zg.cyd.seller.activity.ticket;

import android.app.Fragment;

/**
 * Keeps the given support fragment. a(requestCode) tries it first, then the platform fragment,
 * then super.
 */
public class TicketActivityBuilder extends org.a.a.a.a_2<TicketActivityBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public TicketActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.i(), TicketActivity_.class);
        this.supportFragment = fragment;
    }

    @Override
    public void a(int requestCode) {
        if (this.supportFragment != null)
            this.supportFragment.a(this.b, requestCode);
        else if (this.fragment != null)
            this.fragment.startActivityForResult(this.b, requestCode);
        else
            super.a(requestCode);
    }
}
