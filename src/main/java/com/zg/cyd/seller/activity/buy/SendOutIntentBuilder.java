package com.zg.cyd.seller.activity.buy;

import android.app.Fragment;
import android.content.Context;

public class SendOutIntentBuilder
    extends org.a.a.a.a_2<SendOutIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public SendOutIntentBuilder(Context context) {
        super(context, SendOutActivity_.class);
    }

    public SendOutIntentBuilder withOrderId(String value) {
        return super.a("orderId", value);
    }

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
