/*
 * Passes the tapped brand to the fragment's select listener, taking it from the fragment's current
 * list at the clicked position. When no listener is set, taps do nothing.
 */
package com.zg.cyd.seller.fragment.part;

import android.view.View;
import android.widget.AdapterView;

class Model1ItemClickListener
    implements AdapterView.OnItemClickListener
{

    Model1ItemClickListener(Model1SelectFragment model1selectfragment)
    {
        fragment = model1selectfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        if(fragment.listener != null)
            fragment.listener.onModelSelected(fragment.models.get(i));
    }

    final Model1SelectFragment fragment;
}
