/*
 * Creates a TicketListFragment_ whose arguments bundle holds the tab index under "index" and the
 * request url under "url". The setters return the builder for chaining, and readArguments in
 * TicketListFragment_ reads these same keys.
 */
package com.zg.cyd.seller.fragment.ticket;

public class TicketListFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<TicketListFragmentBuilder, TicketListFragment> {

    public TicketListFragment build() {
        TicketListFragment_ fragment = new TicketListFragment_();
        fragment.setArguments(args);
        return fragment;
    }

    public TicketListFragmentBuilder setIndex(int index) {
        args.putInt("index", index);
        return this;
    }

    public TicketListFragmentBuilder setUrl(String url) {
        args.putString("url", url);
        return this;
    }
}
