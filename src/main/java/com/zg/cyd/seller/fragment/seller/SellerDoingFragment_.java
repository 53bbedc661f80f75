/*
 * Lifecycle subclass of SellerDoingFragment built on AndroidAnnotations view notifiers. onCreate
 * reads sellerId from the arguments and registers the fragment with its own notifier. onCreateView
 * inflates fragment_seller_doing when the base class returns no view. findViewById is answered
 * from the kept root view.
 */
package com.zg.cyd.seller.fragment.seller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;

public final class SellerDoingFragment_ extends SellerDoingFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    public SellerDoingFragment_()
    {
        viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();
    }

    public static SellerDoingFragmentBuilder builder()
    {
        return new SellerDoingFragmentBuilder();
    }

    private void loadArguments()
    {
        Bundle bundle = getArguments();
        // With no arguments, or no "sellerId" key, the field keeps its current value, which is
        // null on a fresh fragment.
        if(bundle != null && bundle.containsKey("sellerId"))
            sellerId = bundle.getString("sellerId");
    }

    private void injectArguments(Bundle bundle)
    {
        loadArguments();
        // Registers with whichever notifier is current at this moment, which onCreate has just
        // swapped to viewInjector.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // Inflation happens only when the base class supplies no view, and attachToRoot is false,
        // so the framework attaches it.
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_seller_doing, viewgroup, false);
        return rootView;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The value returned here is put back after super.onCreate. Injection and super.onCreate must stay
        // between the swap and the restore.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
        injectArguments(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Injection runs after the base class has handled the view. The matching onViewChanged(views) override
        // then calls initView.
        viewInjector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views)
    {
        initView();
    }

    @Override
    public void onDestroyView()
    {
        // Dropping the root view makes findViewById return null after the view is destroyed,
        // instead of returning stale children.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public View findViewById(int i)
    {
        return rootView != null ? rootView.findViewById(i) : null;
    }

    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector;
}
