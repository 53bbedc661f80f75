/*
 * Delayed task that hides the letter shown in noDataView. BrandLetterSelectListener posts it 500
 * ms after each letter pick and cancels earlier ones.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.view.View;

class HideLetterIndicatorTask implements Runnable
{
    final BrandLetterSelectListener parent;

    HideLetterIndicatorTask(BrandLetterSelectListener brandletterselectlistener)
    {
        parent = brandletterselectlistener;
    }

    @Override
    public void run()
    {
        parent.fragment.noDataView.setVisibility(View.GONE);
    }
}
