/*
 * Click listener that ignores which view fired and forwards each click to openMessageCenter on the
 * fragment it was built with.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

class HomepageMessageCenterClickListener
    implements View.OnClickListener
{

    HomepageMessageCenterClickListener(HomepageFragment_ homepageFragment_)
    {
        homepageFragment = homepageFragment_;
    }

    @Override
    public void onClick(View view)
    {
        homepageFragment.openMessageCenter();
    }

    final HomepageFragment_ homepageFragment;
}
