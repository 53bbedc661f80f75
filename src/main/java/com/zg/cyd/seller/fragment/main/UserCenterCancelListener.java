/*
 * Dialog button handler that dismisses the dialog it is attached to, whatever button index
 * arrives. It makes no other call on the fragment it holds.
 */
package com.zg.cyd.seller.fragment.main;

import android.content.DialogInterface;

class UserCenterCancelListener
    implements DialogInterface.OnClickListener
{

    UserCenterCancelListener(UserCenterFragment usercenterfragment)
    {
        userCenterFragment = usercenterfragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }

    final UserCenterFragment userCenterFragment;
}
