package com.zg.cyd.seller.fragment.searchneed;

import android.view.View;

import com.zg.cyd.seller.bean.bean.BrandDetail;

class BrandItemClickListener implements View.OnClickListener
{
    final BrandAdapter holder;
    final int position;

    BrandItemClickListener(BrandAdapter brandAdapter, int i)
    {
        holder = brandAdapter;
        position = i;
    }

    @Override
    public void onClick(View v)
    {
        // The brand is looked up in the fragment's brands list by the bound position at click
        // time. With no listener set, the click is ignored.
        if(((BrandMainFragment)holder.fragment).listener != null)
            ((BrandMainFragment)holder.fragment).listener.onBrandSelected((BrandDetail)((BrandMainFragment)holder.fragment).brands.get(position));
    }
}
