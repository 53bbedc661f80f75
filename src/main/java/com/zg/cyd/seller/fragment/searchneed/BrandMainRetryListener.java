/*
 * Click handler that calls onSelectAll on the given BrandMainFragment_ each time its view is
 * clicked; it ignores the clicked view.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.view.View;

class BrandMainRetryListener implements View.OnClickListener 
{
    final BrandMainFragment_ fragment;

    BrandMainRetryListener(BrandMainFragment_ brandmainfragment_)
    {
        fragment = brandmainfragment_;
    }

    @Override
    public void onClick(View v)
    {
        fragment.onSelectAll();
    }
}
