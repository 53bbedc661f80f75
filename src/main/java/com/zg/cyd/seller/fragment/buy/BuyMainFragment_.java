/*
 * Subclass of BuyMainFragment that inflates its layout, binds its view fields and click listeners,
 * and then runs initView. onCreate installs this instance's notifier so that inject registers the
 * fragment as a view-change listener on it, and onViewCreated fires that notifier, which calls
 * onViewChanged. findViewById searches only the view built in onCreateView and returns null once
 * onDestroyView has cleared it.
 */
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

public final class BuyMainFragment_ extends BuyMainFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View contentView;
    /**
     * Notifier that collects this fragment's listener during onCreate and is fired from
     * onViewCreated.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injectionState = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static BuyMainFragmentBuilder builder() {
        return new BuyMainFragmentBuilder();
    }

    private void inject(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_buy_main only when the superclass supplies no view.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_buy_main, container, false);
        }
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration inside inject lands on it, and
        // puts the previous notifier back after super.onCreate.
        final org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injectionState);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.injectionState.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Every view field must be set before initView below, which uses the toolbar, title and
        // message views.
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
            View view = finder.findViewById(R.id.part_filter_brand);
            // A listener is attached only when its view exists, so a missing id is skipped instead
            // of causing a null dereference.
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
        // Runs last, after the fields and listeners above are in place.
        initView();
    }

    @Override
    public void onDestroyView() {
        // Cleared so that findViewById returns null once the view is gone.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }
}
