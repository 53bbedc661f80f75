/*
 * Lists Model3 sub-models by name in a layout the caller chooses. A tap is reported back to the
 * owning RequireBrandDetailFragment through SubModelClickListener.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.view.View;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Model3;
import com.zg.cyd.seller.fragment.editneed.RequireBrandDetailFragment;

import java.util.List;

public class SubModelAdapter extends BaseRecyclerAdapter<Model3> {
    /**
     * Read by SubModelClickListener to hand the chosen sub-model's id and name to the fragment.
     */
    RequireBrandDetailFragment fragment;

    public SubModelAdapter(Context context, List<Model3> items, int layout, RequireBrandDetailFragment fragment) {
        super(context, items, layout);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(ViewHolder holder, Model3 item, int position) {
        holder.setText(R.id.tv_sample, item.getCar_sub_model_name());
        View tvSubModelName = holder.findView(R.id.tv_sample);

        // The listener is set on the text view itself, so only a tap on that view makes a
        // selection.
        tvSubModelName.setOnClickListener(new SubModelClickListener(this, item));
    }
}
