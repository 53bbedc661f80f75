package com.zg.cyd.seller.fragment.searchneed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;

public final class BrandSubModelFragment_ extends BrandSubModelFragment
    implements org.a.a.b.a_2, org.a.a.b.b {

    private View rootView;

    private final org.a.a.b.c onViewChangedNotifier_ = new org.a.a.b.c();

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = super.a(inflater, container, savedInstanceState);
        if (rootView == null) {
            // The default layout is inflated only when the superclass supplies no view.
            rootView = inflater.inflate(R.layout.layout_need_sub_model_fragment, container, false);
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

    // Copies the fragment arguments into the fields
    private void injectArguments() {
        Bundle bundle = h();
        // With no arguments every field keeps its current value; only keys that are present are
        // copied, so a missing key leaves its field untouched.
        if (bundle != null) {
            if (bundle.containsKey("modelId")) {
                modelId = bundle.getString("modelId");
            }
            if (bundle.containsKey("brandName")) {
                brandName = bundle.getString("brandName");
            }
            if (bundle.containsKey("modelPath")) {
                modelPath = bundle.getString("modelPath");
            }
            if (bundle.containsKey("modelQueryName")) {
                modelQueryName = bundle.getString("modelQueryName");
            }
        }
    }

    private void init_(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
        // Arguments are copied at creation, before the views exist, so bindHeader in initViews
        // sees them.
        injectArguments();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // The view callback fires only after the superclass has handled the created view.
        onViewChangedNotifier_.a((org.a.a.b.a_2) this);
    }

    @Override
    public void a(org.a.a.b.a_2 hasViews) {
        // Every field is assigned before initViews, whose bindHeader writes to these views.
        categoryView = ((TextView) hasViews.findViewById(R.id.tv_brand_select_detail_category));
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recycler_view_need_search_sub_model));
        imageView = ((SimpleDraweeView) hasViews.findViewById(R.id.img_tv_brand_select_detail));
        brandView = ((TextView) hasViews.findViewById(R.id.tv_brand_select_detail_brand));
        {
            // Each button is optional; a missing one just gets no click listener.
            View view = hasViews.findViewById(R.id.btn_brand_select_all);
            if (view!= null) {
                view.setOnClickListener(new SubModelSelectAllClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.btn_brand_select_detail);
            if (view!= null) {
                view.setOnClickListener(new SubModelSelectDetailClickListener(this));
            }
        }
        initViews();
    }

    public static BrandSubModelFragmentBuilder builder() {
        return new BrandSubModelFragmentBuilder();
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
