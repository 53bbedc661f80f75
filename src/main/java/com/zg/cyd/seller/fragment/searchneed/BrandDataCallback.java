/*
 * Handles the brand-list response for BrandMainFragment. A failed request, or an empty or null
 * list, shows the fragment's empty state. A non-empty list is stored in the fragment's brands
 * field, reordered, and passed to its adapter.
 */
package com.zg.cyd.seller.fragment.searchneed;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.bean.BrandDetail;
import com.zg.cyd.seller.bean.result.BrandData;
import com.zg.cyd.seller.http.callback.ResultCallback;

 class BrandDataCallback extends ResultCallback<BrandData> 
{
    final BrandMainFragment fragment;

    BrandDataCallback(BrandMainFragment brandmainfragment)
    {
        super();
        fragment = brandmainfragment;
    }

    @Override
    public void onError(Request request, Exception exception)
    {
        super.onError(request, exception);
        fragment.showEmpty();
    }

    @Override
    public void onSuccess(BrandData brandData)
    {
        // brands is replaced before the size check, so an empty or null response also leaves the
        // fragment's list empty or null.
        fragment.brands = brandData.getData();
        if(fragment.brands != null && fragment.brands.size() > 0)
        {
            fragment.showList();

            // the "#" group comes first from the server and is moved to the end
            if(fragment.brands.get(0).getCar_brand_initial().equals("#"))
            {
                // Only index 0 is checked and moved, so [#, A, B] becomes [A, B, #], with '#' last
                // as in the index string "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".
                BrandDetail hot = fragment.brands.get(0);
                fragment.brands.remove(0);
                fragment.brands.add(hot);
            }

            fragment.adapter.setItems(fragment.brands);
        }
        else
            fragment.showEmpty();
    }
}
