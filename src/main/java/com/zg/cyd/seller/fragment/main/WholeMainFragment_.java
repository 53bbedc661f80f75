package com.zg.cyd.seller.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;

/**
 * Adds view lookup and binding to WholeMainFragment. All lookups go through rootView.
 */
public final class WholeMainFragment_
extends WholeMainFragment
implements org.a.a.b.a_2, org.a.a.b.b
{
    private View rootView;
    private final org.a.a.b.c injector = new org.a.a.b.c();
    
    public static WholeMainFragmentBuilder builder()
    {
        return new WholeMainFragmentBuilder();
    }
    
    private void injectInstance(Bundle savedInstanceState)
    {
        org.a.a.b.c.a((org.a.a.b.b) this);
    }
    
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.a(inflater, container, savedInstanceState);
        if (rootView == null) {
            // layout_main_whole_fragment is inflated only when the superclass returns no view.
            rootView = inflater.inflate(R.layout.layout_main_whole_fragment, container, false);
        }
        return rootView;
    }
    
    @Override
    public void a(Bundle savedInstanceState)
    {
        // The returned value is restored after super.a, which limits the swap to this call.
        org.a.a.b.c previousInjector = org.a.a.b.c.a(injector);
        injectInstance(savedInstanceState);
        super.a(savedInstanceState);
        org.a.a.b.c.a(previousInjector);
    }
    
    @Override
    public void a(View view, Bundle savedInstanceState)
    {
        super.a(view, savedInstanceState);
        injector.a((org.a.a.b.a_2) this);
    }
    
    @Override
    public void a(org.a.a.b.a_2 finder)
    {
        messageRoot = ((FrameLayout)finder.findViewById(R.id.toolbar_message_root));
        toolbar = ((Toolbar)finder.findViewById(R.id.toolbar_root));
        messageNumber = ((TextView)finder.findViewById(R.id.toolbar_message_number));
        titleView = ((TextView)finder.findViewById(R.id.toolbar_title));
        // Must follow the four assignments, because initToolbar reads toolbar, titleView and
        // messageRoot.
        setupViews();
    }
    
    @Override
    public void f()
    {
        // Once rootView is cleared, findViewById returns null.
        rootView = null;
        super.f();
    }
    
    @Override
    public View findViewById(int id)
    {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
