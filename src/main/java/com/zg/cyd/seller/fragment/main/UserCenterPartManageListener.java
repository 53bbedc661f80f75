/*
 * Runs once authentication has been confirmed and opens PartManageActivity_ from the held
 * fragment's activity field. It performs no authentication check itself.
 */
package com.zg.cyd.seller.fragment.main;

import com.zg.cyd.seller.activity.part.PartManageActivity_;
import com.zg.cyd.seller.area.AuthCallback;

class UserCenterPartManageListener
    implements AuthCallback
{

    UserCenterPartManageListener(UserCenterFragment usercenterfragment)
    {
        userCenterFragment = usercenterfragment;
    }

    @Override
    public void onAuthenticated()
    {
        PartManageActivity_.intentBuilder(userCenterFragment.activity).start();
    }

    final UserCenterFragment userCenterFragment;
}
