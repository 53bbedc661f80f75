package com.zg.cyd.seller.fragment.buy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Demand;

public final class BuyOfferListFragment_ extends BuyOfferListFragment implements org.a.a.b.a_2, org.a.a.b.b {

    private View contentView;
    private final org.a.a.b.c injectionState = new org.a.a.b.c();

    public static BuyOfferListFragmentBuilder builder() {
        return new BuyOfferListFragmentBuilder();
    }

    /**
     * Keys must match those written by BuyOfferListFragmentBuilder. A missing key leaves its field
     * unchanged.
     */
    private void restoreArguments() {
        Bundle args = h();
        if (args != null) {
            if (args.containsKey("serializable")) {
                offersArgument = args.getSerializable("serializable");
            }
            if (args.containsKey("demand")) {
                demand = ((Demand) args.getSerializable("demand"));
            }
        }
    }

    /**
     * Arguments are restored here, before anything else is registered.
     */
    private void inject(Bundle savedInstanceState) {
        restoreArguments();
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.a(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_offer_list, container, false);
        }
        return contentView;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Same injectionState swap as in BuyMainFragment_: restore, run super, then reinstate the
        // previous state.
        final org.a.a.b.c previousInjector = org.a.a.b.c.a(this.injectionState);
        inject(savedInstanceState);
        super.a(savedInstanceState);
        org.a.a.b.c.a(previousInjector);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        this.injectionState.a((org.a.a.b.a_2) this);
    }

    /**
     * No views are bound here. initView only relies on offersArgument restored in inject.
     */
    @Override
    public void a(org.a.a.b.a_2 finder) {
        initView();
    }

    @Override
    public void f() {
        // After this, findViewById returns null for every id.
        contentView = null;
        super.f();
    }

    /**
     * Looks up views inside the inflated content only. It returns null once none exists.
     */
    @Override
    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }
}
