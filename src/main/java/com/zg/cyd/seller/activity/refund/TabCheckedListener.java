/*
 * Switches the refund list's container between its whole and buy fragments as the radio tabs
 * change.
 */
package com.zg.cyd.seller.activity.refund;

import android.widget.RadioGroup;

import com.zg.cyd.seller.R;

//切换Tab的Listener
class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final RefundListActivity activity;

    TabCheckedListener(RefundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Tab 1 passes wholeFragment before buyFragment and tab 2 the reverse; any other checked
        // id does nothing.
        switch (checkedId) {
            case R.id.refund_list_tab1:
                activity.switchFragment(R.id.refund_list_container, activity.wholeFragment,
                        activity.buyFragment);
                break;
            case R.id.refund_list_tab2:
                activity.switchFragment(R.id.refund_list_container, activity.buyFragment,
                        activity.wholeFragment);
                break;
        }
    }
}
