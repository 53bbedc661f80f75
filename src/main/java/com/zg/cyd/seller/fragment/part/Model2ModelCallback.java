/*
 * Handles the model-list request for the model fragment. It stores the returned models in the
 * fragment and shows either the list or the empty view, so the loading view set by loadModels is
 * hidden on every path.
 */
package com.zg.cyd.seller.fragment.part;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Model2Result;

class Model2ModelCallback extends com.zg.cyd.seller.http.callback.ResultCallback<Model2Result>
{

    Model2ModelCallback(Model2SelectFragment model2selectfragment)
    {
        fragment = model2selectfragment;
    }

    @Override
    public void onError(Request request, Exception exception)
    {
        super.onError(request, exception);
        // The base error handling runs first, and then the empty view replaces the loading view.
        fragment.showEmpty();
    }

    @Override
    public void onSuccess(Model2Result model2result)
    {
        if(model2result == null)
        {
            fragment.showEmpty();
            return;
        }
        fragment.models = model2result.getData();
        // A null list and an empty list both end on the empty view. Only a non-empty list is
        // shown, and the adapter is told to redraw.
        if(fragment.models != null && fragment.models.size() > 0)
        {
            fragment.showList();
            fragment.adapter.notifyDataSetChanged();
            return;
        } else
        {
            fragment.showEmpty();
            return;
        }
    }

    final Model2SelectFragment fragment;
}
