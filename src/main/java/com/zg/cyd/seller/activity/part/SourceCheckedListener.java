/*
 * Redraws the activity's list whenever the radio selection changes; no new data is fetched.
 */
package com.zg.cyd.seller.activity.part;

import android.widget.RadioGroup;

class SourceCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final UserStorageActivity activity;

    SourceCheckedListener(UserStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.adapter.notifyDataSetChanged();
    }
}
