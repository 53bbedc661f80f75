/*
 * Handles the first details response and stores detailsInfo. If the user already has an offer, it
 * chains to requestDemandData. Otherwise it hides loading and either closes an expired demand or
 * renders.
 */
package com.zg.cyd.seller.activity.buy;

import android.app.Activity;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.DemandDetailsInfoResult;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class DemandDetailCallback extends ResultCallback<DemandDetailsInfoResult> {
    final BuyDetailsPresenter presenter;

    DemandDetailCallback(BuyDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        // Only the error path hides loading here. The success paths either hide it themselves or
        // leave it to DemandDataCallback.
        presenter.host.hideLoading();
    }

    @Override
    public void onSuccess(DemandDetailsInfoResult response) {
        presenter.detailsInfo = response.getData();
        if (presenter.hasOwnOffer()) {
            // Loading stays visible through this second request.
            presenter.requestDemandData();
        } else {
            presenter.host.hideLoading();
            // State "-1", or state "1" that is no longer accepting offers, counts as expired: a
            // toast is shown and the host finishes. The cast requires the view to be an Activity.
            if ("-1".equals(presenter.detailsInfo.getDemand_detail().getDemand_state())) {
                ToastUtils.showToast("求购已过期");
                ((Activity) presenter.host).finish();
            } else if ("1".equals(presenter.detailsInfo.getDemand_detail().getDemand_state())
                    && !presenter.detailsInfo.getDemand_detail().is_offering()) {
                ToastUtils.showToast("求购已过期");
                ((Activity) presenter.host).finish();
            } else {
                presenter.renderDetails();
            }
        }
    }
}
