/*
 * Screen contract that OrderDetailsPresenter drives. The show methods receive the demand or parts
 * of it, and showLoading and dismissLoading bracket the request. getContext and getRequestBuilder
 * give the presenter its resources, navigation and HTTP access.
 */
package com.zg.cyd.seller.activity.order;

import android.content.Context;

import com.zg.cyd.seller.bean.bean.Address;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.bean.Logistics;
import com.zg.cyd.seller.cache.model.RequestBuilder;

public interface OrderDetailsView {

    void showDemand(Demand demand);

    void showActions(OrderAction[] actions);

    void setSellerActionVisible(boolean visible);

    void dismissLoading();

    void showPrice(Demand demand);

    RequestBuilder getRequestBuilder();

    void showDemandInfo(Demand demand);

    Context getContext();

    void showDemandDetails(Demand demand);

    void showOfferStatus(Demand demand);

    void showLoading();

    void showAddress(Address address);

    void showLogistics(Logistics logistics);
}
