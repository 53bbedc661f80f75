/*
 * Shows one part-list fragment in flCategoryContainer and reports the chosen part through
 * EventSender with event code 12, then finishes.
 */
package com.zg.cyd.seller.activity.need;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.PartDetail;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.fragment.searchneed.PartBrandFragment;
import com.zg.cyd.seller.fragment.searchneed.PartBrandFragment_;
import com.zg.cyd.seller.fragment.searchneed.PartSelectListener;

public class PartSelectActivity extends BaseActivity implements PartSelectListener {

    protected FrameLayout flCategoryContainer;

    private PartBrandFragment partBrandFragment;

    @Override
    public void onPartSelected(final PartDetail partDetail) {
        // A null part stands for no specific part: part_id is empty and only a fixed display name
        // is sent. Both branches send the same three keys, each with an empty part_query_name.
        if (partDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putCharSequence("part_id", partDetail.getCar_parts_id());
            bundle.putCharSequence("part_query_name", "");
            bundle.putCharSequence("part_show_name", partDetail.getCar_parts_name());
            EventSender.getInstance().send(12, bundle);
            finish();
        } else {

            Bundle bundle = new Bundle();
            bundle.putCharSequence("part_id", "");
            bundle.putCharSequence("part_query_name", "");
            bundle.putCharSequence("part_show_name", "配件分类");
            EventSender.getInstance().send(12, bundle);
            finish();
        }
    }

    /**
     * Adds nothing to the default back handling; onOptionsItemSelected below likewise only
     * delegates.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);

    }

    /**
     * Called from PartSelectActivity_.onViewChanged once flCategoryContainer is bound. The
     * fragment reports back through onPartSelected.
     */
    protected void initFragments() {
        partBrandFragment = PartBrandFragment_.builder().build();
        partBrandFragment.setListener((PartSelectListener) PartSelectActivity.this);
        showFragment(R.id.flCategoryContainer, partBrandFragment, false);
    }
}
