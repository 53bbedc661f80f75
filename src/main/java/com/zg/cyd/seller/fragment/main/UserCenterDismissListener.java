/*
 * Dialog button handler that dismisses the dialog it is attached to, whatever button index
 * arrives. It makes no other call on the fragment it holds.
 */
package com.zg.cyd.seller.fragment.main;

import android.content.DialogInterface;

class UserCenterDismissListener
    implements DialogInterface.OnClickListener
{

    UserCenterDismissListener(UserCenterFragment usercenterfragment)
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
