package com.zg.cyd.seller.fragment.searchneed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.need.LetterView;

public final class BrandMainFragment_ extends BrandMainFragment
    implements org.a.a.b.a_2, org.a.a.b.b {

    private View rootView;

    private final org.a.a.b.c onViewChangedNotifier_ = new org.a.a.b.c();

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = super.a(inflater, container, savedInstanceState);
        // The default layout is inflated only when the superclass supplies no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_model_category, container, false);
        }
        return rootView;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Our notifier is the current one while the fragment is being created
        org.a.a.b.c previousNotifier = org.a.a.b.c.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.a(savedInstanceState);
        org.a.a.b.c.a(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        // Runs while onViewChangedNotifier_ is the one installed by a(Bundle).
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // The view callback fires only after the superclass has handled the created view.
        onViewChangedNotifier_.a((org.a.a.b.a_2) this);
    }

    @Override
    public void a(org.a.a.b.a_2 hasViews) {
        // Every field is assigned before initViews, which uses recyclerView and letterView.
        overlayView = ((TextView) hasViews.findViewById(R.id.tvOverlay));
        letterView = ((LetterView) hasViews.findViewById(R.id.ltvLetter));
        rootLayout = ((RelativeLayout) hasViews.findViewById(R.id.rlListRoot));
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recycler_view_need_search));
        loadingView = ((LinearLayout) hasViews.findViewById(R.id.llLoading));
        indicatorView = ((TextView) hasViews.findViewById(R.id.tvIndicator));
        noDataView = ((TextView) hasViews.findViewById(R.id.tvNoData));
        overlayRoot = ((LinearLayout) hasViews.findViewById(R.id.llOverlayRoot));
        {
            // The "all" button is optional; without it no click listener is set.
            View view = hasViews.findViewById(R.id.tv_all);
            if (view!= null) {
                view.setOnClickListener(new BrandMainAllClickListener(this));
            }
        }
        initViews();
    }

    public static BrandMainFragmentBuilder builder() {
        return new BrandMainFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        // Null before the view exists and after f() clears rootView.
        return (rootView == null)?null:rootView.findViewById(id);
    }

    @Override
    public void f() {
        rootView = null;
        super.f();
    }
}
