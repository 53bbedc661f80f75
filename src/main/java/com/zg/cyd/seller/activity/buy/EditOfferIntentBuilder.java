/*
 * Builds an Intent for EditOfferActivity_ that carries a demand id, then starts it either plainly
 * or for a result.
 */
package com.zg.cyd.seller.activity.buy;

import android.app.Fragment;
import android.content.Context;

public class EditOfferIntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder<EditOfferIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public EditOfferIntentBuilder(Context context) {
        super(context, EditOfferActivity_.class);
    }

    /**
     * Stored under the key "demandId", which the target activity must read with the same key.
     */
    public EditOfferIntentBuilder withDemandId(String value) {
        return super.extra("demandId", value);
    }

    /**
     * Tries the support fragment first, then the framework fragment, then an Activity context
     * through ActivityCompat with lastOptions. Any other context falls back to startActivity, so
     * no result comes back.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment!= null) {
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
