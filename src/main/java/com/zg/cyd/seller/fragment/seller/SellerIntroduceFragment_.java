package com.zg.cyd.seller.fragment.seller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;

public final class SellerIntroduceFragment_ extends SellerIntroduceFragment
    implements org.a.a.b.a_2, org.a.a.b.b
{

    public SellerIntroduceFragment_()
    {
        viewInjector = new org.a.a.b.c();
    }

    public static SellerIntroduceFragmentBuilder builder()
    {
        return new SellerIntroduceFragmentBuilder();
    }

    private void injectArguments(Bundle bundle)
    {
        // This fragment has no arguments to load.
        org.a.a.b.c.a((org.a.a.b.b)this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_seller_introduce, viewgroup, false);
        return rootView;
    }

    @Override
    public void a(Bundle bundle)
    {
        // The value returned here is put back after super.a. Injection and super.a must stay
        // between the two calls.
        org.a.a.b.c previous = org.a.a.b.c.a(viewInjector);
        injectArguments(bundle);
        super.a(bundle);
        org.a.a.b.c.a(previous);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        viewInjector.a((org.a.a.b.a_2)this);
    }

    @Override
    public void a(org.a.a.b.a_2 views)
    {
        // The three views are assigned before initView, because bindListeners sets click listeners
        // on both containers.
        introduceText = (TextView)views.findViewById(R.id.seller_details_introduce);
        partContainer = (LinearLayout)views.findViewById(R.id.seller_details_part);
        brandContainer = (LinearLayout)views.findViewById(R.id.seller_details_brand);
        initView();
    }

    @Override
    public void f()
    {
        // With rootView cleared, findViewById returns null until onCreateView runs again.
        rootView = null;
        super.f();
    }

    @Override
    public View findViewById(int i)
    {
        return rootView != null ? rootView.findViewById(i) : null;
    }

    private View rootView;
    private final org.a.a.b.c viewInjector;
}
