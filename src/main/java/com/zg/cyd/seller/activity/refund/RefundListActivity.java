/*
 * Refund list screen with two tabs whose fragments share one container. setupFragments runs once
 * RefundListActivity_ has bound the views; it builds both fragments, shows the buy fragment and
 * hands tab changes to TabCheckedListener.
 */
package com.zg.cyd.seller.activity.refund;

import android.support.v7.widget.Toolbar;
import android.widget.RadioGroup;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.fragment.refund.RefundBuyFragment;
import com.zg.cyd.seller.fragment.refund.RefundBuyFragment_;
import com.zg.cyd.seller.fragment.refund.RefundWholeFragment;
import com.zg.cyd.seller.fragment.refund.RefundWholeFragment_;

public class RefundListActivity extends BaseActivity
{
    protected Toolbar toolbar5;
    protected RadioGroup tabGroup;

    RefundBuyFragment buyFragment;
    RefundWholeFragment wholeFragment;

    /**
     * Tab 1 is checked before the listener is attached, so the initial selection never reaches
     * TabCheckedListener. wholeFragment is built here but not attached.
     */
    protected void setupFragments()
    {
        buyFragment = RefundBuyFragment_.builder().build();
        wholeFragment = RefundWholeFragment_.builder().build();
        switchFragment(R.id.refund_list_container, null, buyFragment);
        tabGroup.check(R.id.refund_list_tab1);
        tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
    }
}
