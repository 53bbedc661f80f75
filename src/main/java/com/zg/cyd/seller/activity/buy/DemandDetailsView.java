/*
 * Defines the callbacks a demand-details screen offers to whatever drives it: loading and refresh
 * indicators, error, toast and status-code feedback, drawing the demand with its header, footer
 * and offers, and access to a Context and a RequestBuilder.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.Context;

import com.zg.cyd.seller.bean.bean.DemandDetailsInfo;
import com.zg.cyd.seller.cache.model.RequestBuilder;

public interface DemandDetailsView {

    public void showLoading();

    public void hideLoading();

    public void showError(String message);

    public void showToast(String content);

    public void showStatusCode(int code);

    public void showDemandDetails(DemandDetailsInfo demand);

    public void setRefreshing(boolean refresh);

    public void showOffers(StatusViewData viewData);

    public void showDemandHeader(DemandDetailsInfo demand);

    public void showDemandFooter(DemandDetailsInfo demand);

    public Context getContext();

    public RequestBuilder getPresenter();

}
