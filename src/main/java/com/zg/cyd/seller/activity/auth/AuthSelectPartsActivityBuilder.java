/*
 * Builds the intent that opens AuthSelectPartsActivity_ and starts it for a result. The intent
 * carries the current parts selection map and its checked count as extras.
 */
package com.zg.cyd.seller.activity.auth;

import android.app.Fragment;
import android.content.Context;

import java.util.HashMap;

public class AuthSelectPartsActivityBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder<AuthSelectPartsActivityBuilder>
{
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public AuthSelectPartsActivityBuilder(Context context) {
        super(context, AuthSelectPartsActivity_.class);
    }

    /**
     * Stored under the key checkedParts; the HashMap travels in the intent as a Serializable
     * extra.
     */
    public AuthSelectPartsActivityBuilder setCheckedParts(HashMap<Integer, Boolean> checkedParts) {
        return super.extra("checkedParts", checkedParts);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                // A context that is not an Activity falls back to startActivity, so no result
                // comes back for requestCode.
                if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
            }
        }
    }

    /**
     * Stored under the key checkedNum, next to the map passed to setCheckedParts.
     */
    public AuthSelectPartsActivityBuilder setCheckedNum(int checkedNum) {
        return super.extra("checkedNum", checkedNum);
    }

}
