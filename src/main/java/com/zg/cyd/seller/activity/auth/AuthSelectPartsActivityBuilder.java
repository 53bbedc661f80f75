package com.zg.cyd.seller.activity.auth;

import android.app.Fragment;
import android.content.Context;

import java.util.HashMap;

public class AuthSelectPartsActivityBuilder
    extends org.a.a.a.a_2<AuthSelectPartsActivityBuilder>
{
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public AuthSelectPartsActivityBuilder(Context context) {
        super(context, AuthSelectPartsActivity_.class);
    }

    /**
     * Flags go under "checkedParts" and are keyed by list position, so they only match while the
     * list order is unchanged.
     */
    public AuthSelectPartsActivityBuilder setCheckedParts(HashMap<Integer, Boolean> checkedParts) {
        return super.a("checkedParts", checkedParts);
    }

    /**
     * Same order: support fragment, then platform fragment, then the inherited call.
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

    /**
     * checkedNum travels separately from the flag map, so the two must agree.
     */
    public AuthSelectPartsActivityBuilder setCheckedNum(int checkedNum) {
        return super.a("checkedNum", checkedNum);
    }

}
