/*
 * Adds lifecycle wiring to TicketListFragment. onCreate reads the index and url arguments and
 * registers the fragment for view-change notices; onCreateView inflates fragment_ticket when the
 * superclass returns no view; onViewCreated sends the notice that runs initList. Because the calls
 * come in the order onCreate, onCreateView, onViewCreated, the arguments are set and the views
 * exist before initList sends its request. findViewById searches only the current root view.
 */
package com.zg.cyd.seller.fragment.ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class TicketListFragment_
        extends com.zg.cyd.seller.fragment.ticket.TicketListFragment
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View rootView;

    private final org.androidannotations.api.view.OnViewChangedNotifier annotationHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static com.zg.cyd.seller.fragment.ticket.TicketListFragmentBuilder builder() {
        return new com.zg.cyd.seller.fragment.ticket.TicketListFragmentBuilder();
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        // Missing keys leave the fields at their defaults, index 0 and url null, so a fragment
        // built without setIndex behaves as the first tab.
        if (args_ != null) {
            if (args_.containsKey("index")) {
                index = args_.getInt("index");
            }
            if (args_.containsKey("url")) {
                url = args_.getString("url");
            }
        }
    }

    private void init(final Bundle savedInstanceState) {
        readArguments();
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(com.zg.cyd.seller.R.layout.fragment_ticket, container, false);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is installed only while init runs, so the registration in
        // init is recorded on it; the previous notifier is put back afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(annotationHelper);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        annotationHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        initList();
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public View findViewById(final int id) {
        // Returns null once onDestroyView has cleared the root view.
        return rootView == null ? null : rootView.findViewById(id);
    }

}
