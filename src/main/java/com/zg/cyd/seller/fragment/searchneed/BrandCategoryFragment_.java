package com.zg.cyd.seller.fragment.searchneed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;

public final class BrandCategoryFragment_ extends BrandCategoryFragment
    implements org.a.a.b.a_2, org.a.a.b.b {

    private View rootView;

    private final org.a.a.b.c onViewChangedNotifier_ = new org.a.a.b.c();

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = super.a(inflater, container, savedInstanceState);
        // The superclass may supply its own view; the default layout is inflated only when it
        // returns null.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_model_detail, container, false);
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
        // The view callback a(a_2) runs only after the superclass has handled the created view.
        onViewChangedNotifier_.a((org.a.a.b.a_2) this);
    }

    @Override
    public void a(org.a.a.b.a_2 hasViews) {
        // Views are looked up in rootView; an id absent from the layout gives null.
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recycler_view_need_search_category));
        loadingView = ((LinearLayout) hasViews.findViewById(R.id.llLoading));
        noDataView = ((TextView) hasViews.findViewById(R.id.tvNoData));
        {
            View view = hasViews.findViewById(R.id.tv_all);
            if (view!= null) {
                view.setOnClickListener(new BrandCategoryClickListener(this));
            }
        }
        // Must stay last: initRecycler uses recyclerView, which is only assigned above.
        initViews();
    }

    public static BrandCategoryFragmentBuilder builder() {
        return new BrandCategoryFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        // Null before the view is created and after f() clears rootView.
        return (rootView == null)?null:rootView.findViewById(id);
    }

    @Override
    public void f() {
        rootView = null;
        super.f();
    }
}
