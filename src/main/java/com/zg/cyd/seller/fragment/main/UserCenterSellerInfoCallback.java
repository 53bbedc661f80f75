/*
 * HTTP result callback that passes the seller-info payload to the fragment's bindSellerInfo when
 * the request succeeds. A null result is skipped, leaving the shown info as it was, but a null
 * data field is still passed on.
 */
package com.zg.cyd.seller.fragment.main;

import com.zg.cyd.seller.bean.result.SellerInfoResult;

class UserCenterSellerInfoCallback extends com.zg.cyd.seller.http.callback.ResultCallback<SellerInfoResult>
{

    UserCenterSellerInfoCallback(UserCenterFragment usercenterfragment)
    {
        userCenterFragment = usercenterfragment;
    }

    @Override
    public void onSuccess(SellerInfoResult sellerinforesult)
    {
        if(sellerinforesult != null)
            userCenterFragment.bindSellerInfo(sellerinforesult.getData());
    }

    final UserCenterFragment userCenterFragment;
}
