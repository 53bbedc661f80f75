/*
 * Click handler for one part row. When the fragment's listener is set, it passes the listener the
 * part at the bound position of the fragment's parts list.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.view.View;

import com.zg.cyd.seller.bean.bean.PartDetail;

class PartItemClickListener implements View.OnClickListener
{
    final PartAdapter adapter;
    final int position;

    PartItemClickListener(PartAdapter partadapter, int i)
    {
        adapter = partadapter;
        position = i;
    }

    @Override
    public void onClick(View v)
    {
        if(((PartBrandFragment)adapter.fragment).listener != null)
            ((PartBrandFragment)adapter.fragment).listener.onPartSelected((PartDetail)((PartBrandFragment)adapter.fragment).parts.get(position));
    }
}
