/*
 * Connects BrandCategoryFragment to its layout through the fragment lifecycle. onCreate makes this
 * instance's notifier current while it registers itself as the view listener. onCreateView
 * inflates fragment_model_detail if the superclass returns no view. onViewCreated then fires
 * onViewChanged, which looks up the fields by id, attaches the "all" click listener and calls
 * initViews. findViewById reads from the stored root view, which onDestroyView clears.
 */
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
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View rootView;

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_model_detail, container, false);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Our notifier is the current one while the fragment is being created
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // replaceNotifier returned the prior notifier so that it can be put back after
        // super.onCreate. Registration in init_ must happen while ours is current, or this
        // listener would be attached to another notifier.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps other fragments from registering into this one.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        // Runs while onViewChangedNotifier_ is the one installed by onCreate(Bundle).
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view callback onViewChanged runs only after the superclass has handled the created view.
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // These lookups go through findViewById below. Each field stays null if its id is missing
        // from the layout.
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recycler_view_need_search_category));
        loadingView = ((LinearLayout) hasViews.findViewById(R.id.llLoading));
        noDataView = ((TextView) hasViews.findViewById(R.id.tvNoData));
        {
            View view = hasViews.findViewById(R.id.tv_all);
            // A layout without tv_all simply gets no select-all listener.
            if (view!= null) {
                view.setOnClickListener(new BrandCategoryClickListener(this));
            }
        }
        // Runs last because initRecycler needs recyclerView to be assigned already.
        initViews();
    }

    public static BrandCategoryFragmentBuilder builder() {
        return new BrandCategoryFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        // Null before the view is created and after onDestroyView() clears rootView.
        return (rootView == null)?null:rootView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so later lookups return null instead of reaching a
        // detached view.
        rootView = null;
        super.onDestroyView();
    }
}
