package com.zg.cyd.seller.fragment.part;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.zg.cyd.seller.R;

public final class Part2SelectFragment_ extends Part2SelectFragment
    implements org.a.a.b.a_2, org.a.a.b.b
{

    public static Part2SelectFragmentBuilder newBuilder()
    {
        return new Part2SelectFragmentBuilder();
    }

    private void injectArguments(Bundle bundle)
    {
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override
    public View a(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // A view from the superclass is kept, and the layout is inflated only when it is null.
        // Passing false leaves attaching to the container.
        contentView = super.a(layoutinflater, viewgroup, bundle);
        if(contentView == null)
            contentView = layoutinflater.inflate(R.layout.fragment_storage_part2_select, viewgroup, false);
        return contentView;
    }

    @Override
    public void a(Bundle bundle)
    {
        // injectArguments and super.a run between these two static calls, and the first call's
        // return value is restored afterwards.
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
        listView = (ListView)viewfinder.findViewById(R.id.list);
        loadingView = (FrameLayout)viewfinder.findViewById(R.id.loading);
        // initViews runs only after all three views are bound, whatever their order. Before
        // contentView is set, each lookup returns null.
        initViews();
    }

    @Override
    public void f()
    {
        // Cleared before super.f, so findViewById returns null from now on.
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
