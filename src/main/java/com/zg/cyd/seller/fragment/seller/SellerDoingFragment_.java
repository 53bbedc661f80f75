package com.zg.cyd.seller.fragment.seller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;

public final class SellerDoingFragment_ extends SellerDoingFragment
    implements org.a.a.b.a_2, org.a.a.b.b
{

    public SellerDoingFragment_()
    {
        viewInjector = new org.a.a.b.c();
    }

    public static SellerDoingFragmentBuilder builder()
    {
        return new SellerDoingFragmentBuilder();
    }

    private void loadArguments()
    {
        Bundle bundle = getArguments();
        // Without a sellerId argument the field keeps its current value, which is null on a fresh
        // instance.
        if(bundle != null && bundle.containsKey("sellerId"))
            sellerId = bundle.getString("sellerId");
    }

    private void injectArguments(Bundle bundle)
    {
        loadArguments();
        org.a.a.b.c.a((org.a.a.b.b)this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_seller_doing, viewgroup, false);
        return rootView;
    }

    @Override
    public void a(Bundle bundle)
    {
        // The value returned here is put back after super.a. Injection and super.a must stay
        // between the swap and the restore.
        org.a.a.b.c previous = org.a.a.b.c.a(viewInjector);
        injectArguments(bundle);
        super.a(bundle);
        org.a.a.b.c.a(previous);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Injection runs after the base class has handled the view. The matching a(views) override
        // then calls initView.
        viewInjector.a((org.a.a.b.a_2)this);
    }

    @Override
    public void a(org.a.a.b.a_2 views)
    {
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
