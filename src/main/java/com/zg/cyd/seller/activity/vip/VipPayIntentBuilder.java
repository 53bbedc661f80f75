package com.zg.cyd.seller.activity.vip;

import android.app.Fragment;
import android.content.Context;

import org.a.a.a.a_2;

public class VipPayIntentBuilder extends a_2<VipPayIntentBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment fragment;

    public VipPayIntentBuilder(Context context) {
        super(context, VipPayActivity_.class);
    }

    /**
     * A support fragment wins over a platform fragment, so the result returns to that fragment;
     * with neither set, the superclass path runs.
     */
    @Override
    public void a(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(b, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(b, requestCode);
        } else {
            super.a(requestCode);
        }
    }

    /**
     * Uses the key "vipStatus"; whatever reads it must use the same spelling.
     */
    public VipPayIntentBuilder setVipStatus(int vipStatus) {
        return super.a("vipStatus", vipStatus);
    }

}
