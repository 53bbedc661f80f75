/*
 * Handles the brand-list request for the brand fragment. It stores the returned brand list in the
 * fragment and then shows either the list or the empty view, so the loading view is hidden on
 * every path.
 */
package com.zg.cyd.seller.fragment.part;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.bean.UserModelAndPart;
import com.zg.cyd.seller.bean.result.UserModelAndPartResult;

class Model1BrandCallback extends com.zg.cyd.seller.http.callback.ResultCallback<UserModelAndPartResult>
{

    Model1BrandCallback(Model1SelectFragment model1selectfragment)
    {
        fragment = model1selectfragment;
    }

    @Override
    public void onError(Request request, Exception exception)
    {
        // The base error handling runs first, and then the empty view replaces the loading view.
        super.onError(request, exception);
        fragment.showEmpty();
    }

    @Override
    public void onSuccess(UserModelAndPartResult usermodelandpartresult)
    {
        UserModelAndPart usermodelandpart = usermodelandpartresult.getData();
        if(usermodelandpart == null)
        {
            fragment.showEmpty();
            return;
        }
        fragment.models = usermodelandpart.getBrandclass();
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

    final Model1SelectFragment fragment;
}
