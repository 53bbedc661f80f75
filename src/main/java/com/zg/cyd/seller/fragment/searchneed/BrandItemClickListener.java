/*
 * Click handler for one brand row that reports the brand at its bound position to the fragment's
 * listener, if one is set.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.view.View;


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
        // The position is fixed when the row is bound but read from brands at click time, so
        // brands must still hold that index.
        if(holder.fragment.listener != null)
            holder.fragment.listener.onBrandSelected(holder.fragment.brands.get(position));
    }
}
