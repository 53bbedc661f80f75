/*
 * Connects BrandSubModelFragment to the layout_need_sub_model_fragment layout and copies the
 * fragment arguments into its fields. onCreate registers this instance as the view listener and
 * injects the arguments before super.onCreate. Once the view is created, onViewChanged binds the
 * header views and recycler, attaches one listener to each of the two buttons, and calls
 * initViews. That call reads the injected fields to fill the header and request sub-models, so the
 * arguments must be set before the fragment is created.
 */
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
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View rootView;

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_need_sub_model_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Our notifier is the current one while the fragment is being created
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    // Copies the fragment arguments into the fields
    private void injectArguments() {
        // A null bundle or a missing key leaves the field unchanged. For example, a bundle holding
        // only modelId sets that field and leaves modelPath null, which bindHeader then passes to
        // Uri.parse.
        Bundle bundle = getArguments();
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
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Runs inside onCreate, well before onViewChanged calls initViews, so the fields are ready
        // when the header is filled.
        injectArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewChanged runs only after the superclass has handled the new view.
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Each lookup returns null if its id is absent from the layout.
        categoryView = ((TextView) hasViews.findViewById(R.id.tv_brand_select_detail_category));
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recycler_view_need_search_sub_model));
        imageView = ((SimpleDraweeView) hasViews.findViewById(R.id.img_tv_brand_select_detail));
        brandView = ((TextView) hasViews.findViewById(R.id.tv_brand_select_detail_brand));
        {
            View view = hasViews.findViewById(R.id.btn_brand_select_all);
            if (view!= null) {
                // The two buttons get separate listener classes. A missing button is skipped
                // instead of failing.
                view.setOnClickListener(new BrandSubModelClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.btn_brand_select_detail);
            if (view!= null) {
                view.setOnClickListener(new BrandSubModelViewClickListener(this));
            }
        }
        // Must come after the lookups, because bindHeader writes to brandView, categoryView and
        // imageView.
        initViews();
    }

    /**
     * Returns the builder that creates this subclass with the arguments that injectArguments later
     * reads.
     */
    public static BrandSubModelFragmentBuilder builder() {
        return new BrandSubModelFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        // Null before the view exists and after onDestroyView() clears rootView.
        return (rootView == null)?null:rootView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        // Clearing rootView makes findViewById return null once the view is torn down.
        rootView = null;
        super.onDestroyView();
    }
}
