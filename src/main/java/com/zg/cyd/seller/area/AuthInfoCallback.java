/*
 * Interprets the authentication info response for AuthChecker: submitbool "0" shows the
 * not-authenticated dialog, "1" with joinin_state "40" calls the listener if one is set, and "1"
 * with any other state shows the pending dialog.
 */
package com.zg.cyd.seller.area;

import com.zg.cyd.seller.bean.result.AuthInfoResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class AuthInfoCallback extends ResultCallback<AuthInfoResult> {
    final AuthChecker owner;

    AuthInfoCallback(AuthChecker authChecker) {
        owner = authChecker;
    }

    @Override
    public void onSuccess(AuthInfoResult authInfoResult) {
        String status = authInfoResult.getSubmitbool();
        // Any other submitbool, including null, is ignored and shows nothing.
        if ("0".equals(status)) {
            owner.showNotAuthenticatedDialog();
        } else if ("1".equals(status)) {
            if ("40".equals(authInfoResult.getData().getJoinin_state())) {
                if (owner.listener != null) {
                    owner.listener.onAuthenticated();
                }
            } else {
                owner.showAuthPendingDialog();
            }
        }
    }
}
