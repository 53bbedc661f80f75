/*
 * Subclass that adds view wiring to WholeMainFragment. onCreate makes its own notifier current
 * while it registers and runs super.onCreate, then puts back the previous one. onCreateView keeps
 * the view from super or inflates layout_main_whole_fragment into rootView. onViewCreated fires
 * the notifier, which calls onViewChanged. That method binds the toolbar fields by looking them up
 * under rootView and then calls setupViews.
 */
package com.zg.cyd.seller.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;

public final class WholeMainFragment_
extends WholeMainFragment
implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();
    
    public static WholeMainFragmentBuilder builder()
    {
        return new WholeMainFragmentBuilder();
    }
    
    private void injectInstance(Bundle savedInstanceState)
    {
        // Registers on the current notifier, which onCreate has just set to injector.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates without attaching to container when super returns no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_main_whole_fragment, container, false);
        }
        return rootView;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The swap must come before injectInstance so the registration reaches injector. The
        // previous notifier is put back after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        injectInstance(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }
    
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder)
    {
        messageRoot = ((FrameLayout)finder.findViewById(R.id.toolbar_message_root));
        toolbar = ((Toolbar)finder.findViewById(R.id.toolbar_root));
        messageNumber = ((TextView)finder.findViewById(R.id.toolbar_message_number));
        titleView = ((TextView)finder.findViewById(R.id.toolbar_title));
        // Runs after all four toolbar fields are assigned, so setupViews can use them. A missing
        // id leaves its field null.
        setupViews();
    }
    
    @Override
    public void onDestroyView()
    {
        rootView = null;
        super.onDestroyView();
    }
    
    @Override
    public View findViewById(int id)
    {
        // Returns null whenever rootView is unset, which is the case after onDestroyView.
        return rootView == null ? null : rootView.findViewById(id);
    }
}
