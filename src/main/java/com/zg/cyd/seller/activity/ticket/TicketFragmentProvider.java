/*
 * Lets PagerLayout get the ticket fragments by returning the activity's own fragments list itself.
 * Its order and any later additions therefore show through.
 */
package com.zg.cyd.seller.activity.ticket;

import android.app.Activity;

import com.zg.cyd.seller.area.PagerLayoutBase;
import com.zg.cyd.seller.fragment.BaseFragment;

import java.util.List;

class TicketFragmentProvider extends PagerLayoutBase {
    final TicketActivity activity;

    TicketFragmentProvider(TicketActivity ticketActivity, Activity activity, int id) {
        super(activity, id);
        this.activity = ticketActivity;
    }

    @Override
    public List<BaseFragment> getFragments() {
        return activity.fragments;
    }
}
