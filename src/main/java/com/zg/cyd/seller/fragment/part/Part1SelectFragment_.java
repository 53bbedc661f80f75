package com.zg.cyd.seller.fragment.part;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.zg.cyd.seller.R;

public final class Part1SelectFragment_ extends Part1SelectFragment
    implements org.a.a.b.a_2, org.a.a.b.b
{

    public static Part1SelectFragmentBuilder newBuilder()
    {
        return new Part1SelectFragmentBuilder();
    }

    private void injectArguments(Bundle bundle)
    {
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override
    public View a(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // A superclass view takes precedence, and inflation happens only on null. Passing false
        // keeps the view unattached to the container.
        contentView = super.a(layoutinflater, viewgroup, bundle);
        if(contentView == null)
            contentView = layoutinflater.inflate(R.layout.fragment_storage_part1_select, viewgroup, false);
        return contentView;
    }

    @Override
    public void a(Bundle bundle)
    {
        // injectArguments and super.a run between these two static calls, with the earlier value
        // passed back at the end.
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
        loadingView = (FrameLayout)viewfinder.findViewById(R.id.loading);
        noDataView = (FrameLayout)viewfinder.findViewById(R.id.no_data);
        listView = (ListView)viewfinder.findViewById(R.id.list);
        // Binding order among the three views does not matter because initViews runs only after
        // all are set. Before contentView exists, each lookup returns null.
        initViews();
    }

    @Override
    public void f()
    {
        // Cleared before super.f, so findViewById returns null afterwards.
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
