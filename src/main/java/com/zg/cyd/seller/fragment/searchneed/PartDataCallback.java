/*
 * Handles the part-list request for PartBrandFragment. Before sending, it calls
 * listHelper.showEnd. A failure shows the empty view. A response with at least one part is stored
 * in the fragment and shown through its adapter.
 */
package com.zg.cyd.seller.fragment.searchneed;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.PartData;
import com.zg.cyd.seller.http.callback.ResultCallback;

class PartDataCallback extends ResultCallback<PartData>
{
    final PartBrandFragment fragment;

    PartDataCallback(PartBrandFragment partbrandfragment)
    {
        super();
        fragment = partbrandfragment;
    }

    @Override
    public void onBefore(Request request)
    {
        super.onBefore(request);
        fragment.listHelper.showEnd();
    }

    @Override
    public void onError(Request request, Exception exception)
    {
        super.onError(request, exception);
        fragment.showEmpty();
    }

    @Override
    public void onSuccess(PartData partdata)
    {
        ((PartBrandFragment)fragment).parts = partdata.getData();
        if(((PartBrandFragment)fragment).parts != null && ((PartBrandFragment)fragment).parts.size() > 0)
        {
            fragment.showList();
            fragment.adapter.setItems(((PartBrandFragment)fragment).parts);
            return;
        }
        fragment.showEmpty();
    }
}
