/*
 * Connects PartBrandFragment to the fragment_part_category layout. onCreate registers this
 * instance as the view listener while its own notifier is current, and restores the previous
 * notifier afterwards. After the view is created, onViewChanged looks up the no-data, content and
 * loading views, attaches PartBrandAllClickListener to tv_all and calls initViews, which builds
 * the list and sends the request. Lookups go through the stored root view, which onDestroyView
 * clears.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;

public final class PartBrandFragment_ extends PartBrandFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View rootView;

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated only when the superclass returns no view.
            rootView = inflater.inflate(R.layout.fragment_part_category, container, false);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Our notifier is the current one while the fragment is being created
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration must happen before super.onCreate, while this fragment's notifier is the
        // current one.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the notifier that was current before this fragment was created.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged after the superclass has seen the new view.
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        noDataView = ((TextView) hasViews.findViewById(R.id.tvNoData));
        // contentView is the view the list wrapper is built on, so it must be bound before
        // initViews runs.
        contentView = ((LinearLayout) hasViews.findViewById(R.id.ll_need_search_part_main));
        loadingView = ((LinearLayout) hasViews.findViewById(R.id.llLoading));
        {
            View view = hasViews.findViewById(R.id.tv_all);
            if (view!= null) {
                // A layout without tv_all gets no select-all listener.
                view.setOnClickListener(new PartBrandAllClickListener(this));
            }
        }
        // Must come last, because initList and the request use the fields bound above.
        initViews();
    }

    public static PartBrandFragmentBuilder builder() {
        return new PartBrandFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        // Null before the view exists and after onDestroyView() clears rootView.
        return (rootView == null)?null:rootView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        // findViewById returns null from this point on.
        rootView = null;
        super.onDestroyView();
    }
}
