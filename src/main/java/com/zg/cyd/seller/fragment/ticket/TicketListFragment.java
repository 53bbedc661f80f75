/*
 * Shows one tab of tickets loaded from the url argument. initList sets up a vertical recycler list
 * with pull-to-refresh turned off and sends a single request whose callback fills the list.
 */
package com.zg.cyd.seller.fragment.ticket;

import android.support.v7.widget.LinearLayoutManager;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.fragment.BaseFragment;

public class TicketListFragment extends BaseFragment {

    int index;

    String url;

    RecyclerLayout pagerController;

    private void requestTickets() {
        newRequest()
                .url(url)
                .param("memberType", "1")
                .execute(new TicketListCallback(this));
    }

    protected void initList() {
        pagerController = new RecyclerLayout(new TicketPagerListener(this, this, R.id.ticket_pager_layout));
        pagerController.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        pagerController.getRefreshLayout().setEnabled(false);
        // Only the first tab (index 0) shows the refresh indicator while loading; every tab sends
        // the request.
        if (index == 0) {
            pagerController.refresh();
            requestTickets();
        } else {
            requestTickets();
        }
    }

}
