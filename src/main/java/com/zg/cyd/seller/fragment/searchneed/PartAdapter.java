/*
 * Binds each part name into a single-text row and attaches a click handler that reports that row's
 * part to the owning PartBrandFragment.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.content.Context;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.adapter.ViewHolder;
import com.zg.cyd.seller.bean.bean.PartDetail;

import java.util.List;

class PartAdapter extends BaseRecyclerAdapter<PartDetail>
{
    final PartBrandFragment fragment;

    PartAdapter(PartBrandFragment partbrandfragment, Context context, List list, int i)
    {
        super(context, list, i);
        fragment = partbrandfragment;
    }

    @Override
    public void bindItem(ViewHolder viewholder, PartDetail partdetail, int i)
    {
        ((TextView)viewholder.findView(R.id.tv_sample)).setText(partdetail.getCar_parts_name());
        // A fresh listener is set on every bind, so a recycled row reports the position it was
        // last bound to, not its first one.
        viewholder.findView(R.id.tv_sample).setOnClickListener(new PartItemClickListener(this, i));
    }
}
