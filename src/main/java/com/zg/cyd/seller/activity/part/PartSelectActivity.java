/*
 * Two-level part picker. A first fragment lists top-level parts, and choosing one makes the second
 * fragment, in detailContainer, load the parts under it and become visible. Choosing there returns
 * both picks as extras part1 and part2 with an OK result and closes. Back and the home button hide
 * the second level first while it is visible.
 */
package com.zg.cyd.seller.activity.part;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.Part1;
import com.zg.cyd.seller.bean.bean.Part2;
import com.zg.cyd.seller.fragment.part.Part1Part2SelectListener;
import com.zg.cyd.seller.fragment.part.Part1SelectFragment;
import com.zg.cyd.seller.fragment.part.Part1SelectFragment_;
import com.zg.cyd.seller.fragment.part.Part1SelectListener;
import com.zg.cyd.seller.fragment.part.Part2SelectFragment;
import com.zg.cyd.seller.fragment.part.Part2SelectFragment_;

public class PartSelectActivity extends BaseActivity implements
        Part1SelectListener, Part1Part2SelectListener {
    /**
     * Holds the second-level fragment; its visibility decides what back and home do.
     */
    protected FrameLayout detailContainer;

    private Part1SelectFragment part1Fragment;
    private Part2SelectFragment part2Fragment;

    @Override
    public void onPartSelected(Part1 part1) {
        // The second list is asked to load before its container is shown.
        part2Fragment.loadParts(part1);
        detailContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPartsSelected(Part1 part1, Part2 part2) {
        // PlatformStorageActivity reads these extras under request code 2 and acts only when both
        // are non-null.
        Intent intent = new Intent();
        intent.putExtra("part1", part1);
        intent.putExtra("part2", part2);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Each fragment gets its listener before showFragment adds it to its container.
     */
    protected void initFragments() {
        part1Fragment = Part1SelectFragment_.newBuilder().build();
        part1Fragment.setOnPartSelectListener(this);
        showFragment(R.id.part_select1_container, part1Fragment, false);

        part2Fragment = Part2SelectFragment_.newBuilder().build();
        part2Fragment.setOnPart2SelectListener(this);

        showFragment(R.id.part_select2_container, part2Fragment, false);
    }

    @Override
    public void onBackPressed() {
        // While the second level is open, back only hides it; a further back press leaves.
        if (detailContainer.getVisibility() == View.VISIBLE) {
            detailContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Only the home item is consumed here, and only while the second level is visible; other
        // cases go to the superclass.
        if (item.getItemId() == android.R.id.home
                && detailContainer.getVisibility() == View.VISIBLE) {
            detailContainer.setVisibility(View.GONE);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
