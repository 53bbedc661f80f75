/*
 * Follows the demand POST sent by RequireWriteFragment.postDemand. It shows the fragment's submit
 * dialog before the request goes out. After completion or an error it dismisses the dialog and
 * re-enables the host's upload control. A successful response hands the new demand id to the host
 * callback.
 */
package com.zg.cyd.seller.fragment.editneed;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.PostData;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class DemandPostCallback extends ResultCallback<PostData> {
    final RequireWriteFragment fragment;

    DemandPostCallback(RequireWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        // Both onAfter and onError dismiss the dialog, so each checks isShowing first.
        if (fragment.submitDialog.isShowing()) {
            fragment.submitDialog.dismiss();
        }

        // This balances the disableUpload call in submitDemand, so the upload control comes back
        // whatever the result code was.
        fragment.callback.enableUpload();
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        fragment.submitDialog.show();
    }

    @Override
    public void onError(Request request, Exception e) {
        // Errors only close the dialog and restore the upload control; no message is shown to the
        // user here.
        super.onError(request, e);
        if (fragment.submitDialog.isShowing()) {
            fragment.submitDialog.dismiss();
        }

        fragment.callback.enableUpload();
    }

    @Override
    public void onSuccess(PostData response) {
        // Only result 1 counts as success. demandId is stored before the host callbacks run,
        // because showUploadStep receives it.
        if (response.getResult() == 1) {
            fragment.demandId = response.getDemand_id();
            ToastUtils.showToast("已提交");
            fragment.callback.markSubmitted();
            fragment.callback.hideUploadMenu();
            fragment.callback.showUploadStep(fragment.demandId);
        }
    }
}
