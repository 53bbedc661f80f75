/*
 * Click handler that passes each clicked view straight to handleClick on its
 * BrandSubModelFragment_, the same forwarding that BrandSubModelClickListener does.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.view.View;

class BrandSubModelViewClickListener implements View.OnClickListener
{
    final BrandSubModelFragment_ fragment;

    BrandSubModelViewClickListener(BrandSubModelFragment_ brandsubmodelfragment_)
    {
        fragment = brandsubmodelfragment_;
    }

    @Override
    public void onClick(View view)
    {
        fragment.handleClick(view);
    }
}
