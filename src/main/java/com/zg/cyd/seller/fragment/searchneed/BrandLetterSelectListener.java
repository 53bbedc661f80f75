/*
 * Reacts to a letter pick on the index bar by scrolling the brand list to that letter's position
 * and briefly showing the letter in the fragment's noDataView.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.view.View;

import com.zg.cyd.seller.activity.need.LetterSelectListener;

class BrandLetterSelectListener implements LetterSelectListener
{
    final BrandMainFragment fragment;
    private Runnable hideTask;

    BrandLetterSelectListener(BrandMainFragment brandmainfragment)
    {
        fragment = brandmainfragment;
    }

    @Override
    public void onLetterChanged(int position)
    {
        int p = fragment.findPositionByLetter(fragment.brands, position);
        fragment.recyclerView.scrollToPosition(p);

        // position indexes A to Z and then '#', so it must be in 0..26.
        fragment.noDataView.setText(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(position)));
        fragment.noDataView.setVisibility(View.VISIBLE);

        // Cancelling the pending hide before posting a new one keeps the letter visible until 500
        // ms after the latest pick.
        fragment.noDataView.removeCallbacks(hideTask);
        hideTask = new HideLetterIndicatorTask(this);
        fragment.noDataView.postDelayed(hideTask, 500);
    }
}
