/*
 * Loads sub-models into BrandSubModelFragment. A response with result 1 replaces the fragment's
 * subModels list, but only while that list is non-null, and then installs a fresh SubModelAdapter
 * on the fragment's recyclerView.
 */
package com.zg.cyd.seller.fragment.searchneed;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.result.Model3Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

class SubModelDataCallback extends ResultCallback<Model3Result>
{
    final BrandSubModelFragment fragment;

    SubModelDataCallback(BrandSubModelFragment brandsubmodelfragment)
    {
        super();
        fragment = brandsubmodelfragment;
    }

    @Override
    public void onError(Request request, Exception exception)
    {
        // A failure only reaches the base handler, so the rows on screen stay as they were.
        super.onError(request, exception);
    }

    @Override
    public void onSuccess(Model3Result model3result)
    {
        if(model3result.getResult() == 1 && ((BrandSubModelFragment)fragment).subModels != null)
        {
            ((BrandSubModelFragment)fragment).subModels = model3result.getData();
            // A new adapter is built for every response instead of updating the old one.
            fragment.adapter = new SubModelAdapter(this, fragment.getActivity(), ((BrandSubModelFragment)fragment).subModels, R.layout.item_single_textview_sample);
            fragment.recyclerView.setAdapter(fragment.adapter);
        }
    }
}
