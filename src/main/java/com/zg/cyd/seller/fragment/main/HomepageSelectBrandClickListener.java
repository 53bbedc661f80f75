/*
 * Click listener that ignores which view fired and forwards each click to selectBrand on the
 * fragment it was built with.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

class HomepageSelectBrandClickListener
    implements View.OnClickListener
{

    HomepageSelectBrandClickListener(HomepageFragment_ homepageFragment_)
    {
        homepageFragment = homepageFragment_;
    }

    @Override
    public void onClick(View view)
    {
        homepageFragment.selectBrand();
    }

    final HomepageFragment_ homepageFragment;
}
