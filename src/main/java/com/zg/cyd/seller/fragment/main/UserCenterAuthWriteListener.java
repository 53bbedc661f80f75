/*
 * Dialog button handler that starts AuthWriteActivity_ through a builder bound to the held
 * user-center fragment and then dismisses the dialog. The button index is ignored, so any button
 * it is attached to behaves the same.
 */
package com.zg.cyd.seller.fragment.main;

import android.content.DialogInterface;

import com.zg.cyd.seller.activity.auth.AuthWriteActivity_;

class UserCenterAuthWriteListener
    implements DialogInterface.OnClickListener
{

    UserCenterAuthWriteListener(UserCenterFragment usercenterfragment)
    {
        userCenterFragment = usercenterfragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        AuthWriteActivity_.newFragmentBuilder(userCenterFragment).start();
        dialoginterface.dismiss();
    }

    final UserCenterFragment userCenterFragment;
}
