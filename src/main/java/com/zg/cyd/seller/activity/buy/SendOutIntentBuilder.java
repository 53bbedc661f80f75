/*
 * Builds an Intent for SendOutActivity_ that carries an order id under "orderId", the key that
 * activity reads.
 */
package com.zg.cyd.seller.activity.buy;

import android.app.Fragment;
import android.content.Context;

public class SendOutIntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder<SendOutIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public SendOutIntentBuilder(Context context) {
        super(context, SendOutActivity_.class);
    }

    public SendOutIntentBuilder withOrderId(String value) {
        return super.extra("orderId", value);
    }

    /**
     * Prefers the support fragment, then the framework fragment, then an Activity context through
     * ActivityCompat with lastOptions. Other contexts get startActivity and no result.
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
