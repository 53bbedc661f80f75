package com.zg.cyd.seller.fragment.searchneed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;

public final class PartBrandFragment_ extends PartBrandFragment
    implements org.a.a.b.a_2, org.a.a.b.b {

    private View rootView;

    private final org.a.a.b.c onViewChangedNotifier_ = new org.a.a.b.c();

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = super.a(inflater, container, savedInstanceState);
        // The default layout is inflated only when the superclass supplies no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_part_category, container, false);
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
        noDataView = ((TextView) hasViews.findViewById(R.id.tvNoData));
        // contentView is assigned before initViews, and initList needs its id in the inflated
        // view.
        contentView = ((LinearLayout) hasViews.findViewById(R.id.ll_need_search_part_main));
        loadingView = ((LinearLayout) hasViews.findViewById(R.id.llLoading));
        {
            View view = hasViews.findViewById(R.id.tv_all);
            if (view!= null) {
                view.setOnClickListener(new PartBrandAllClickListener(this));
            }
        }
        initViews();
    }

    public static PartBrandFragmentBuilder builder() {
        return new PartBrandFragmentBuilder();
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
