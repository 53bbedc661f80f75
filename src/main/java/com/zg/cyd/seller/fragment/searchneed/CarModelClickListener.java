/*
 * Reports a tapped model row as a specific selection with isAllSelected false. It combines the
 * fragment's stored brand id, name and picture with the model's id and name, and the bound
 * position indexes fragment.models.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.view.View;

import com.zg.cyd.seller.bean.bean.Model2;

class CarModelClickListener implements View.OnClickListener {
    final CarModelAdapter adapter;
    final int position;

    CarModelClickListener(CarModelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.fragment.listener != null) {
            Model2 model = adapter.fragment.models.get(position);
            adapter.fragment.listener.onSelected(false,
                    adapter.fragment.brandId,
                    adapter.fragment.brandName,
                    model.getCar_model_id(),
                    model.getCar_model_name(),
                    adapter.fragment.brandPic);
        }
    }
}
