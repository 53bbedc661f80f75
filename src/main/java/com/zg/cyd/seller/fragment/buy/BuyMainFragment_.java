package com.zg.cyd.seller.fragment.buy;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;

/**
 * Supplies the layout, argument restore and view binding for BuyMainFragment. Obtain instances
 * through builder().
 */
public final class BuyMainFragment_ extends BuyMainFragment implements org.a.a.b.a_2, org.a.a.b.b {

    private View contentView;
    private final org.a.a.b.c injectionState = new org.a.a.b.c();

    public static BuyMainFragmentBuilder builder() {
        return new BuyMainFragmentBuilder();
    }

    private void inject(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent view wins when it returns one. Otherwise fragment_buy_main is inflated.
        contentView = super.a(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_buy_main, container, false);
        }
        return contentView;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // injectionState is made current around inject and super.a, then the previous state is put
        // back. The super call runs with this fragment registered.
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
     * Binds every field before initView, because initView uses toolbar, titleText, messageRoot and
     * the list views right away.
     */
    @Override
    public void a(org.a.a.b.a_2 finder) {
        filterLayout = ((LinearLayout) finder.findViewById(R.id.buy_filter_layout));
        brandText = ((TextView) finder.findViewById(R.id.part_filter_brand_text));
        partText = ((TextView) finder.findViewById(R.id.part_filter_part_text));
        statusText = ((TextView) finder.findViewById(R.id.buy_filter_status_text));
        toolbar = ((Toolbar) finder.findViewById(R.id.toolbar_root));
        titleText = ((TextView) finder.findViewById(R.id.toolbar_title));
        messageRoot = ((FrameLayout) finder.findViewById(R.id.toolbar_message_root));
        messageNumber = ((TextView) finder.findViewById(R.id.toolbar_message_number));
        sortText = ((TextView) finder.findViewById(R.id.buy_filter_sort_text));
        areaText = ((TextView) finder.findViewById(R.id.buy_filter_area_text));
        {
            // Each click target is null-checked, so a layout without that view simply gets no
            // listener.
            View view = finder.findViewById(R.id.part_filter_brand);
            if (view != null) {
                view.setOnClickListener(new FirstViewClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.part_filter_part);
            if (view != null) {
                view.setOnClickListener(new SecondViewClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.buy_filter_area);
            if (view != null) {
                view.setOnClickListener(new RefreshClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.buy_filter_sort);
            if (view != null) {
                view.setOnClickListener(new BuyMainSortClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.buy_filter_status);
            if (view != null) {
                view.setOnClickListener(new BuyMainStatusClickListener(this));
            }
        }
        initView();
    }

    @Override
    public void f() {
        // After this, findViewById returns null for every id.
        contentView = null;
        super.f();
    }

    @Override
    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }
}
