package com.zg.cyd.seller.fragment.part;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.zg.cyd.seller.R;

public final class Model1SelectFragment_ extends Model1SelectFragment
    implements org.a.a.b.a_2, org.a.a.b.b
{

    public static Model1SelectFragmentBuilder newBuilder()
    {
        return new Model1SelectFragmentBuilder();
    }

    private void injectArguments(Bundle bundle)
    {
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override
    public View a(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // A view from the superclass wins, and the layout is inflated only when it returns null.
        // Passing false uses the container for layout params without attaching to it.
        contentView = super.a(layoutinflater, viewgroup, bundle);
        if(contentView == null)
            contentView = layoutinflater.inflate(R.layout.fragment_storage_model1_select, viewgroup, false);
        return contentView;
    }

    @Override
    public void a(Bundle bundle)
    {
        // injectArguments and super.a run between these two static calls, and the value returned
        // by the first is handed back afterwards.
        org.a.a.b.c previous = org.a.a.b.c.a(injector);
        injectArguments(bundle);
        super.a(bundle);
        org.a.a.b.c.a(previous);
    }

    @Override
    public void a(View view, Bundle bundle)
    {
        super.a(view, bundle);
        injector.a((org.a.a.b.a_2) this);
    }

    @Override
    public void a(org.a.a.b.a_2 viewfinder)
    {
        noDataView = (FrameLayout)viewfinder.findViewById(R.id.no_data);
        loadingView = (FrameLayout)viewfinder.findViewById(R.id.loading);
        listView = (ListView)viewfinder.findViewById(R.id.list);
        // These lookups go through findViewById below, so they see null until contentView is set.
        // initViews runs last because it uses all three views.
        initViews();
    }

    @Override
    public void f()
    {
        // Cleared before super.f, so findViewById returns null from here on.
        contentView = null;
        super.f();
    }

    @Override
    public View findViewById(int i)
    {
        if(contentView == null)
            return null;
        else
            return contentView.findViewById(i);
    }

    private final org.a.a.b.c injector = new org.a.a.b.c();
    private View contentView;

}
