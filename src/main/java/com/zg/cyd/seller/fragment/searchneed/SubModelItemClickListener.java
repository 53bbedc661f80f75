/*
 * Click handler for a sub-model row. It stores the row's sub-model id in the fragment's brandId
 * and its name in subModelId, then reports false, that id and the name twice to the listener.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.view.View;

import com.zg.cyd.seller.bean.bean.Model3;

class SubModelItemClickListener implements View.OnClickListener
{
    final SubModelAdapter adapter;
    final int position;

    SubModelItemClickListener(SubModelAdapter submodeladapter, int i)
    {
        adapter = submodeladapter;
        position = i;
    }

    @Override
    public void onClick(View v)
    {
        adapter.callback.fragment.brandId = ((Model3)((BrandSubModelFragment)adapter.callback.fragment).subModels.get(position)).getCar_sub_model_id();
        adapter.callback.fragment.subModelId = ((Model3)((BrandSubModelFragment)adapter.callback.fragment).subModels.get(position)).getCar_sub_model_name();
        ((BrandSubModelFragment)adapter.callback.fragment).listener.onSubModelSelected(false, adapter.callback.fragment.brandId, adapter.callback.fragment.subModelId, adapter.callback.fragment.subModelId);
    }
}
