/*
 * Lifecycle subclass of SellerIntroduceFragment using AndroidAnnotations view notifiers; it reads
 * no arguments. onCreate registers the fragment with its own notifier. onCreateView inflates
 * fragment_seller_introduce when the base class returns no view. Firing the notifier from
 * onViewCreated binds the description text and the brand and part containers and then runs
 * initView.
 */
package com.zg.cyd.seller.fragment.seller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;

public final class SellerIntroduceFragment_ extends SellerIntroduceFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    public SellerIntroduceFragment_()
    {
        viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();
    }

    public static SellerIntroduceFragmentBuilder builder()
    {
        return new SellerIntroduceFragmentBuilder();
    }

    private void injectArguments(Bundle bundle)
    {
        // The notifier current here is viewInjector, since onCreate swapped it in just before this
        // call.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // Inflating with attachToRoot false leaves attaching the view to the framework.
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_seller_introduce, viewgroup, false);
        return rootView;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The value returned here is put back after super.onCreate. Injection and super.onCreate must stay
        // between the two calls.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
        injectArguments(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Runs after the base class has handled the view, so the views looked up in onViewChanged
        // already exist.
        viewInjector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views)
    {
        // All three views must be bound before initView, whose listener setup uses both
        // containers.
        introduceText = (TextView)views.findViewById(R.id.seller_details_introduce);
        partContainer = (LinearLayout)views.findViewById(R.id.seller_details_part);
        brandContainer = (LinearLayout)views.findViewById(R.id.seller_details_brand);
        initView();
    }

    @Override
    public void onDestroyView()
    {
        // Cleared so that findViewById returns null instead of children of a destroyed view.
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
