/*
 * Scroll listener that fades a header drawable as the user-center content scrolls. Its opacity
 * comes from the scroll offset and the banner and toolbar heights, which are read afresh on every
 * call.
 */
package com.zg.cyd.seller.fragment.main;

import android.graphics.drawable.Drawable;

import com.zg.cyd.seller.widget.ScrollChangedListener;

class UserCenterScrollListener
    implements ScrollChangedListener
{

    UserCenterScrollListener(UserCenterFragment usercenterfragment, Drawable drawable)
    {
        userCenterFragment = usercenterfragment;
        headerDrawable = drawable;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY)
    {
        // Fade the header in over the distance the banner can scroll below the title bar
        int range = userCenterFragment.bannerView.getHeight() - userCenterFragment.toolbar.getHeight();
        // Clamps y into 0..range and scales the result to 0..255. For example, a 400px banner and
        // a 100px toolbar give a range of 300, so y = 150 gives 0.5 * 255, cast down to 127. Any y
        // of 300 or more gives 255, and a negative y gives 0.
        int alpha = (int)(255F * ((float)Math.min(Math.max(y, 0), range) / (float)range));
        headerDrawable.setAlpha(alpha);
    }

    final Drawable headerDrawable;
    final UserCenterFragment userCenterFragment;
}
