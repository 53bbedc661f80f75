/*
 * Switches the seller details container to the fragment for the checked tab and records it as
 * current. This way the next switch is passed the right previous fragment.
 */
package com.zg.cyd.seller.activity.seller;

import android.widget.RadioGroup;

import com.zg.cyd.seller.R;

class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final SellerDetailsActivity activity;

    TabCheckListener(SellerDetailsActivity sellerDetailsActivity) {
        activity = sellerDetailsActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id does nothing and leaves currentFragment unchanged.
        switch (checkedId) {
            case R.id.seller_details_tab1:
                activity.switchFragment(R.id.seller_details_container, activity.currentFragment, activity.introduceFragment);
                // Updated after the switch, since the switch call itself must receive the fragment
                // being left.
                activity.currentFragment = activity.introduceFragment;
                break;
            case R.id.seller_details_tab2:
                activity.switchFragment(R.id.seller_details_container, activity.currentFragment, activity.doneFragment);
                activity.currentFragment = activity.doneFragment;
                break;
            case R.id.seller_details_tab3:
                activity.switchFragment(R.id.seller_details_container, activity.currentFragment, activity.doingFragment);
                activity.currentFragment = activity.doingFragment;
                break;
        }
    }
}
