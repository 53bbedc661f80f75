/*
 * Receives the demand detail response for OrderDetailsPresenter. On success it stores the data on
 * the presenter and renders it, and once the request ends it hides the loading indicator.
 */
package com.zg.cyd.seller.activity.order;

import com.zg.cyd.seller.bean.result.DemandDataResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class DemandLoadCallback extends ResultCallback<DemandDataResult> {
    final OrderDetailsPresenter presenter;

    DemandLoadCallback(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        presenter.view.dismissLoading();
    }

    @Override
    public void onSuccess(DemandDataResult result) {
        presenter.demand = result.getData();
        presenter.renderDetails();
    }
}
