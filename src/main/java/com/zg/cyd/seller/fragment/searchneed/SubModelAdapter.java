/*
 * Shows each sub-model name in a single-text row with its own click handler. The adapter keeps the
 * SubModelDataCallback so that handlers reach the fragment through callback.fragment.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.content.Context;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.adapter.ViewHolder;
import com.zg.cyd.seller.bean.bean.Model3;

import java.util.List;

class SubModelAdapter extends BaseRecyclerAdapter<Model3>
{
    final SubModelDataCallback callback;

    SubModelAdapter(SubModelDataCallback submodeldatacallback, Context context, List list, int i)
    {
        super(context, list, i);
        callback = submodeldatacallback;
    }

    @Override
    public void bindItem(ViewHolder viewholder, Model3 model3, int i)
    {
        viewholder.setText(R.id.tv_sample, model3.getCar_sub_model_name());
        // The handler is recreated on each bind, so it always carries the row's current position.
        viewholder.findView(R.id.tv_sample).setOnClickListener(new SubModelItemClickListener(this, i));
    }
}
