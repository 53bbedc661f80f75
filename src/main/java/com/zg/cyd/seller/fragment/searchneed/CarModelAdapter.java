/*
 * Binds each car model row to its name and to a click listener that carries the row position. The
 * listener resolves the model through the owning BrandCategoryFragment's models list, not through
 * this adapter.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.content.Context;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.adapter.ViewHolder;
import com.zg.cyd.seller.bean.bean.Model2;

import java.util.List;

class CarModelAdapter extends BaseRecyclerAdapter<Model2> {
    final BrandCategoryFragment fragment;

    CarModelAdapter(BrandCategoryFragment fragment, Context context, List<Model2> items, int layoutResId) {
        super(context, items, layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(ViewHolder holder, Model2 item, int position) {
        ((TextView) holder.findView(R.id.tv_sample)).setText(item.getCar_model_name());
        // The position is captured at bind time and later indexes fragment.models.
        holder.findView(R.id.tv_sample).setOnClickListener(new CarModelClickListener(this, position));
    }
}
