package com.zg.cyd.seller.activity.auth;

import android.app.Fragment;
import android.content.Context;

public class AuthWriteActivityBuilder
    extends org.a.a.a.a_2<AuthWriteActivityBuilder>
{
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public AuthWriteActivityBuilder(Context context) {
        super(context, AuthWriteActivity_.class);
    }

    /**
     * Keeping the fragment makes a(int) take the support-fragment branch instead of the context
     * path.
     */
    public AuthWriteActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.i(), AuthWriteActivity_.class);
        supportFragment = fragment;
    }

    /**
     * The flag is stored under the key "first", and the started activity has to read that same
     * key.
     */
    public AuthWriteActivityBuilder setFirst(boolean first) {
        return super.a("first", first);
    }

    /**
     * Exactly one path runs, in this order: support fragment if set, then platform fragment, then
     * the inherited call.
     */
    @Override
    public void a(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.a(b, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(b, requestCode);
            } else {
                super.a(requestCode);
            }
        }
    }

}
