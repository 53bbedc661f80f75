package com.zg.cyd.seller.activity.auth;

import android.app.Fragment;
import android.content.Context;

import java.util.HashMap;

public class AuthSelectBrandActivityBuilder
    extends org.a.a.a.a_2<AuthSelectBrandActivityBuilder>
{
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public AuthSelectBrandActivityBuilder(Context context) {
        super(context, AuthSelectBrandActivity_.class);
    }

    /**
     * Flags go under "checkedBrands" and are keyed by list position, so they only match while the
     * list order is unchanged.
     */
    public AuthSelectBrandActivityBuilder setCheckedBrands(HashMap<Integer, Boolean> checkedBrands) {
        return super.a("checkedBrands", checkedBrands);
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
     * checkedNum travels separately from the flag map, so the two must agree on how many are true.
     */
    public AuthSelectBrandActivityBuilder setCheckedNum(int checkedNum) {
        return super.a("checkedNum", checkedNum);
    }

}
