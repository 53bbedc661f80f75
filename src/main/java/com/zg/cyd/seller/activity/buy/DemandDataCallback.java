/*
 * Receives the seller-specific demand record, stores it in the presenter and renders the whole
 * screen. Loading is hidden in onAfter.
 */
package com.zg.cyd.seller.activity.buy;

import com.zg.cyd.seller.bean.result.DemandDataResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class DemandDataCallback extends ResultCallback<DemandDataResult> {
    final BuyDetailsPresenter presenter;

    DemandDataCallback(BuyDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        presenter.host.hideLoading();
    }

    @Override
    public void onSuccess(DemandDataResult response) {
        // demand must be set before renderDetails, because the status banner branches on it.
        presenter.demand = response.getData();
        presenter.renderDetails();
    }
}
