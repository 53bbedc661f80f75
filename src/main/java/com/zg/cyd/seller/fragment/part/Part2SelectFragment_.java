/*
 * Runtime subclass of the second-level part fragment that binds its views through the
 * AndroidAnnotations notifier helpers. onCreate registers this object as a view-change listener on
 * its own injector. onCreateView inflates the layout when the base class returns no view.
 * onViewCreated then fires the injector, so onViewChanged finds the three views and calls
 * initViews. View lookups go through the stored content view, so they work only between
 * onCreateView and onDestroyView.
 */
package com.zg.cyd.seller.fragment.part;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.zg.cyd.seller.R;

public final class Part2SelectFragment_ extends Part2SelectFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * The builder returned here is expected to produce this subclass, so instances made through it
     * get the view binding.
     */
    public static Part2SelectFragmentBuilder newBuilder()
    {
        return new Part2SelectFragmentBuilder();
    }

    private void injectArguments(Bundle bundle)
    {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        contentView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // Falls back to the second-level part layout only when the base class supplied no view.
        if(contentView == null)
            contentView = layoutinflater.inflate(R.layout.fragment_storage_part2_select, viewgroup, false);
        return contentView;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // injectArguments and super.onCreate run between these two static calls, and the first call's
        // return value is restored afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        // Registers while the injector is the current notifier, which ties this fragment to its
        // own notifier.
        injectArguments(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Must come after super.onViewCreated. It triggers onViewChanged, which needs findViewById
        // to see the created view.
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewfinder)
    {
        noDataView = (FrameLayout)viewfinder.findViewById(R.id.no_data);
        listView = (ListView)viewfinder.findViewById(R.id.list);
        loadingView = (FrameLayout)viewfinder.findViewById(R.id.loading);
        // initViews only binds the adapter. Rows appear once the host calls loadParts, which needs
        // all three fields set here.
        initViews();
    }

    @Override
    public void onDestroyView()
    {
        // Cleared before super.onDestroyView, so findViewById returns null from now on.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public View findViewById(int i)
    {
        if(contentView == null)
            return null;
        else
            return contentView.findViewById(i);
    }

    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();
    private View contentView;

}
