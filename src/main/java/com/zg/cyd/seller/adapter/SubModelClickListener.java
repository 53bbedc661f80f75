/*
 * Tap handler for one sub-model row. It calls the fragment's setSelection with the sub-model id
 * and name captured when the row was bound.
 */
package com.zg.cyd.seller.adapter;

import android.view.View;

import com.zg.cyd.seller.bean.bean.Model3;

class SubModelClickListener implements View.OnClickListener {
    final SubModelAdapter adapter;
    final Model3 model;

    SubModelClickListener(SubModelAdapter adapter, Model3 model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        adapter.fragment.setSelection(model.getCar_sub_model_id(), model.getCar_sub_model_name());
    }
}
