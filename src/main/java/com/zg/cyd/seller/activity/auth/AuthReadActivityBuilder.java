package com.zg.cyd.seller.activity.auth;

import android.app.Fragment;
import android.content.Context;

/**
 * This builder adds no extras. It only picks how the activity is started.
 */
public class AuthReadActivityBuilder
    extends org.a.a.a.a_2<AuthReadActivityBuilder>
{
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public AuthReadActivityBuilder(Context context) {
        super(context, AuthReadActivity_.class);
    }

    /**
     * Same order as the other builders: support fragment, then platform fragment, then the
     * inherited call.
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
