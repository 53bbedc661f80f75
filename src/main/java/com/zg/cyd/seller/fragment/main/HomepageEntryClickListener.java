package com.zg.cyd.seller.fragment.main;

import android.view.View;

/**
 * Forwards every click to loadNextPage on the fragment, whichever view fired it.
 */
class HomepageEntryClickListener
    implements View.OnClickListener
{

    HomepageEntryClickListener(HomepageFragment_ homepageFragment_)
    {
        homepageFragment = homepageFragment_;
    }

    @Override
    public void onClick(View view)
    {
        homepageFragment.loadNextPage();
    }

    final HomepageFragment_ homepageFragment;
}
