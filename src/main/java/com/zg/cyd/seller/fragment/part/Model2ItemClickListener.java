/*
 * Reports the tapped model together with the brand it was loaded for, taking the model from the
 * fragment's current list at the clicked position. When no listener is set, taps do nothing.
 */
package com.zg.cyd.seller.fragment.part;

import android.view.View;
import android.widget.AdapterView;

import com.zg.cyd.seller.bean.bean.Model2;

class Model2ItemClickListener
    implements AdapterView.OnItemClickListener
{

    Model2ItemClickListener(Model2SelectFragment model2selectfragment)
    {
        fragment = model2selectfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        if(fragment.listener != null)
        {
            Model2 model2 = fragment.models.get(i);
            fragment.listener.onModelSelected(fragment.selectedModel1, model2);
        }
    }

    final Model2SelectFragment fragment;
}
