package com.zg.cyd.seller.fragment.ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class TicketListFragment_
        extends com.zg.cyd.seller.fragment.ticket.TicketListFragment
        implements org.a.a.b.a_2, org.a.a.b.b {

    private View rootView;

    private final org.a.a.b.c annotationHelper = new org.a.a.b.c();

    public static com.zg.cyd.seller.fragment.ticket.TicketListFragmentBuilder builder() {
        return new com.zg.cyd.seller.fragment.ticket.TicketListFragmentBuilder();
    }

    /**
     * Keys match TicketListFragmentBuilder; a missing key leaves index at 0 and url at null.
     */
    private void readArguments() {
        Bundle args_ = h();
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
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    /**
     * Falls back to inflating fragment_ticket when the superclass gives no view.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.a(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(com.zg.cyd.seller.R.layout.fragment_ticket, container, false);
        }
        return rootView;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // The helper is swapped in only for init and the superclass call, then the previous one is
        // put back.
        org.a.a.b.c previousNotifier = org.a.a.b.c.a(annotationHelper);
        init(savedInstanceState);
        super.a(savedInstanceState);
        org.a.a.b.c.a(previousNotifier);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // View-dependent setup, including initList, runs through this callback once the view
        // exists.
        annotationHelper.a((org.a.a.b.a_2) this);
    }

    @Override
    public void a(org.a.a.b.a_2 hasViews) {
        initList();
    }

    @Override
    public void f() {
        // Cleared before the superclass call so findViewById returns null from then on.
        rootView = null;
        super.f();
    }

    /**
     * Returns null before the view exists and after it is cleared.
     */
    @Override
    public View findViewById(final int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

}
