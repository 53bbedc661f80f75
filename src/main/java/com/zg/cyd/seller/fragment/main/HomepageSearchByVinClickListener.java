/*
 * Click listener that ignores which view fired and forwards each click to searchByVin on the
 * fragment it was built with.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

class HomepageSearchByVinClickListener
    implements View.OnClickListener
{

    HomepageSearchByVinClickListener(HomepageFragment_ homepageFragment_)
    {
        homepageFragment = homepageFragment_;
    }

    @Override
    public void onClick(View view)
    {
        homepageFragment.searchByVin();
    }

    final HomepageFragment_ homepageFragment;
}
