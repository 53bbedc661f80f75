/*
 * HTTP result callback that passes the message-center payload to the fragment's updateMessageCount
 * when the request succeeds. A null result is skipped, leaving the shown count as it was, but a
 * null data field is still passed on.
 */
package com.zg.cyd.seller.fragment.main;

import com.zg.cyd.seller.bean.result.MessageCenterResult;

class UserCenterMessageCallback extends com.zg.cyd.seller.http.callback.ResultCallback<MessageCenterResult>
{

    UserCenterMessageCallback(UserCenterFragment usercenterfragment)
    {
        userCenterFragment = usercenterfragment;
    }

    @Override
    public void onSuccess(MessageCenterResult messagecenterresult)
    {
        if(messagecenterresult != null)
            userCenterFragment.updateMessageCount(messagecenterresult.getData());
    }

    final UserCenterFragment userCenterFragment;
}
