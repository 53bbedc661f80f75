/*
 * Click listener that ignores which view fired and forwards each click to openWholeHallOrder on
 * the fragment it was built with.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

class HomepageWholeHallOrderClickListener
    implements View.OnClickListener
{

    HomepageWholeHallOrderClickListener(HomepageFragment_ homepageFragment_)
    {
        homepageFragment = homepageFragment_;
    }

    @Override
    public void onClick(View view)
    {
        homepageFragment.openWholeHallOrder();
    }

    final HomepageFragment_ homepageFragment;
}
