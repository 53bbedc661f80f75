/*
 * Applies a ticket list response to a TicketListFragment. It reports success to the fragment's
 * list controller, puts the ticket count in the host activity's tab title for this fragment's
 * index, and replaces the adapter with one holding every returned ticket before showing the end of
 * the list.
 */
package com.zg.cyd.seller.fragment.ticket;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.ticket.TicketActivity;
import com.zg.cyd.seller.bean.result.TicketResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class TicketListCallback extends ResultCallback<TicketResult> {

    final TicketListFragment fragment;

    TicketListCallback(TicketListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TicketResult result) {
        fragment.pagerController.handleResult(true, true);
        // The cast requires the fragment to be hosted by a TicketActivity.
        TicketActivity activity = (TicketActivity) fragment.activity;
        activity.updateTabTitle(fragment.index, result.getData().size());
        fragment.pagerController.setAdapter(new TicketAdapter(this, fragment.activity, result.getData(), R.layout.item_ticket));
        fragment.pagerController.showEnd();
    }

}
