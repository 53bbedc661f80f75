package com.zg.cyd.seller.activity.seller;

import android.app.Fragment;
import android.content.Context;

/**
 * Builds the launch intent for SellerDetailsActivity_. withSellerId stores the "sellerId" extra
 * that readExtras looks for.
 */
public class SellerDetailsActivityBuilder extends org.a.a.a.a_2<SellerDetailsActivityBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public SellerDetailsActivityBuilder(Context context) {
        super(context, SellerDetailsActivity_.class);
    }

    public SellerDetailsActivityBuilder withSellerId(String sellerId) {
        return super.a("sellerId", sellerId);
    }

    /**
     * Prefers the support fragment, then the platform fragment, and falls back to super otherwise.
     */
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
