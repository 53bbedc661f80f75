/*
 * Click handler that forwards each clicked view to handleClick on the given BrandSubModelFragment_
 * and keeps no other state.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.view.View;

class BrandSubModelClickListener implements View.OnClickListener
{
    final BrandSubModelFragment_ fragment;

    BrandSubModelClickListener(BrandSubModelFragment_ brandsubmodelfragment_)
    {
        fragment = brandsubmodelfragment_;
    }

    @Override
    public void onClick(View view)
    {
        fragment.handleClick(view);
    }
}
