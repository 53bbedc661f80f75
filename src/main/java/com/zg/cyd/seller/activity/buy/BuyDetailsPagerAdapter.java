/*
 * Feeds a pager layout its fragment list by reading the fragments field of a BuyDetailsActivity on
 * each call, so the pager always sees the list the activity currently holds.
 */
package com.zg.cyd.seller.activity.buy;

import android.app.Activity;

import com.zg.cyd.seller.area.PagerLayoutBase;
import com.zg.cyd.seller.fragment.BaseFragment;

import java.util.List;

class BuyDetailsPagerAdapter extends PagerLayoutBase {

    final BuyDetailsActivity activity;

    BuyDetailsPagerAdapter(BuyDetailsActivity activity, Activity context, int pagerResId) {
        super(context, pagerResId);
        this.activity = activity;
    }

    @Override
    public List<BaseFragment> getFragments() {
        return activity.fragments;
    }

}
