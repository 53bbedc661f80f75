package com.zg.cyd.seller.fragment.ticket;

public class TicketListFragmentBuilder extends org.a.a.a.c<TicketListFragmentBuilder, TicketListFragment> {

    public TicketListFragment a() {
        TicketListFragment_ fragment = new TicketListFragment_();
        fragment.g(a);
        return fragment;
    }

    /**
     * index is the tab position passed to updateTabTitle; index 0 also triggers refresh() on first
     * load.
     */
    public TicketListFragmentBuilder setIndex(int index) {
        a.putInt("index", index);
        return this;
    }

    public TicketListFragmentBuilder setUrl(String url) {
        a.putString("url", url);
        return this;
    }
}
