/*
 * Loads a buying demand's details and pushes them into a DemandDetailsView. loadDemandDetail
 * starts the flow. DemandDetailCallback stores detailsInfo; when the current user already has an
 * offer, it calls requestDemandData, which fetches the seller's own record into demand, and
 * DemandDataCallback then calls renderDetails. renderDetails needs detailsInfo to be set, and its
 * status step branches on whether demand was loaded. The callbacks in this package read host and
 * write detailsInfo and demand directly.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.bean.DemandDetailsInfo;
import com.zg.cyd.seller.bean.bean.Offer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyDetailsPresenter {

    /**
     * View the presenter renders into. It also supplies the Context for resources and the request
     * builder through getPresenter().
     */
    DemandDetailsView host;
    /**
     * Chooses which endpoint requestDemandData calls; it does not affect loadDemandDetail.
     */
    private boolean partsOnly;
    DemandDetailsInfo detailsInfo;
    /**
     * Stays null unless requestDemandData succeeds, so null means the seller-specific record was
     * never fetched.
     */
    Demand demand;
    private String demandId;

    public BuyDetailsPresenter(DemandDetailsView host, String demandId, boolean partsOnly) {
        this.host = host;
        this.demandId = demandId;
        this.partsOnly = partsOnly;
    }

    /**
     * A fresh Drawable has empty bounds, so they are set to its intrinsic size to give it an area
     * to draw in.
     */
    private Drawable loadDrawable(int id) {
        Resources resources = host.getContext().getResources();
        Drawable drawable = resources.getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    private String getDemandUrl() {
        return partsOnly ? "http://api.seller.example/AppBV3/Seller/getSellerVehiclePartsInfo.html"
                : "http://api.seller.example/AppBV3/Seller/getSellerCenterDemandDetail.html";
    }

    /**
     * Scans the offer list for an offer whose seller id equals the logged-in user id. A null list
     * counts as no offer. detailsInfo must already be set.
     */
    final boolean hasOwnOffer() {
        List<Offer> demand_offer_list = detailsInfo.getDemand_offer_list();
        if (demand_offer_list == null) return false;
        for (Offer offer : demand_offer_list) {
            // UserPrefs.getUserId() must be non-null, because equals is called on it. An offer
            // with a null seller id simply doesn't match.
            if (UserPrefs.getUserId().equals(offer.getSeller_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends demandId, plus the current user id as sellerId. The response goes to
     * DemandDataCallback, which fills demand and renders.
     */
    final void requestDemandData() {
        Map<String, String> params = new HashMap<>();
        params.put("demandId", demandId);
        params.put("sellerId", UserPrefs.getUserId());
        host.getPresenter().url(getDemandUrl()).params(params).execute(new DemandDataCallback(this));
    }

    /**
     * The view receives the raw details first, then the status banner, offer area, action state
     * and bid label are applied on top.
     */
    final void renderDetails() {
        host.showDemandDetails(detailsInfo);
        renderStatus();
        renderOfferList();
        renderActions();
        renderBidButton();
        hideContact();
        host.showToast(detailsInfo.getDemand_detail().getContact_tel());
    }

    /**
     * An empty or missing list selects showDemandHeader. Any offer at all selects
     * showDemandFooter; for example, a list of one offer goes to the footer.
     */
    private void renderOfferList() {
        List<Offer> offers = detailsInfo.getDemand_offer_list();
        if (offers == null || offers.isEmpty()) {
            host.showDemandHeader(detailsInfo);
        } else {
            host.showDemandFooter(detailsInfo);
        }
    }

    /**
     * Picks the colours, optional icon and title for the status banner. With no seller record, it
     * keys on demand_detail's demand_state: "1" gives a countdown title, "5" a completed style,
     * and anything else the green style with an icon. With a record, it keys on state_id and
     * starts from demand_state_name.
     */
    private void renderStatus() {
        Demand detail = detailsInfo.getDemand_detail();
        StatusViewData statusViewData = new StatusViewData();

        if (demand == null) {
            String demand_state = detail.getDemand_state();
            if ("1".equals(demand_state)) {
                statusViewData.setBackgroundColor(host.getContext().getResources().getColor(R.color.warning_line));
                statusViewData.setTextColor(host.getContext().getResources().getColor(R.color.status_doing));
                // The title embeds surplus_day. For example, 3 remaining days puts 3 between the
                // fixed prefix and suffix.
                statusViewData.setTitle("报价中，" + detail.getSurplus_day() + "天后结束");
            } else if ("5".equals(demand_state)) {
                statusViewData.setBackgroundColor(host.getContext().getResources().getColor(R.color.green));
                statusViewData.setTextColor(host.getContext().getResources().getColor(R.color.thin_green));
                statusViewData.setTitle("交易完成");
            } else {
                statusViewData.setBackgroundColor(host.getContext().getResources().getColor(R.color.thin_green));
                statusViewData.setTextColor(host.getContext().getResources().getColor(R.color.green));
                statusViewData.setIcon(loadDrawable(R.drawable.pur_cho_icon));
                statusViewData.setTitle("已选标");
            }
        } else {
            String stateId = demand.getState_id();
            String title = demand.getDemand_state_name();
            // States 17 and 19 share the failure colours and icon. Only 17 replaces the title with
            // back_message; 19 keeps demand_state_name.
            if ("17".equals(stateId) || "19".equals(stateId)) {
                statusViewData.setBackgroundColor(host.getContext().getResources().getColor(R.color.status_background_failure));
                statusViewData.setTextColor(host.getContext().getResources().getColor(R.color.title_red));
                statusViewData.setIcon(loadDrawable(R.drawable.per_sigh));
                if ("17".equals(stateId)) {
                    title = demand.getBack_message();
                }
            } else if ("15".equals(stateId)) {
                statusViewData.setBackgroundColor(host.getContext().getResources().getColor(R.color.thin_green));
                statusViewData.setTextColor(host.getContext().getResources().getColor(R.color.green));
            } else {
                statusViewData.setBackgroundColor(host.getContext().getResources().getColor(R.color.warning_line));
                statusViewData.setTextColor(host.getContext().getResources().getColor(R.color.status_doing));
                if ("18".equals(stateId)) {
                    title = demand.getBack_message();
                }
                if ("10".equals(stateId) || "11".equals(stateId)) {
                    // The day count comes from detailsInfo's demand_detail, not from demand.
                    title = "报价中，" + detail.getSurplus_day() + "天后结束";
                }
            }
            statusViewData.setTitle(title);
        }

        host.showOffers(statusViewData);
    }

    /**
     * Derives a code for the view. It is 2 when the demand isn't accepting offers or was posted by
     * the current user. Otherwise it is 1 if the user already has an offer, and 0 if not. For
     * example, is_offering true, another member's demand, and the user's id in the offer list
     * gives 1.
     */
    private void renderActions() {
        Demand detail = detailsInfo.getDemand_detail();
        boolean hasOffered = false;
        List<Offer> offers = detailsInfo.getDemand_offer_list();
        if (offers != null) {
            for (Offer offer : offers) {
                if (UserPrefs.getUserId().equals(offer.getSeller_id())) {
                    hasOffered = true;
                    break;
                }
            }
        }
        boolean canOffer = detail.is_offering() && !UserPrefs.getUserId().equals(detail.getMember_id());
        if (!canOffer) {
            host.showStatusCode(2);
        } else {
            if (hasOffered) {
                host.showStatusCode(1);
            } else {
                host.showStatusCode(0);
            }
        }
    }

    private void renderBidButton() {
        Demand detail = detailsInfo.getDemand_detail();
        host.showError("立即报价(剩余" + detail.getSurplus_day() + "天)");
    }

    private void hideContact() {
        if (demand != null) {
            host.setRefreshing(false);
        }
    }

    /**
     * Entry point: shows loading, then fetches the detail by demandId. Loading is later hidden by
     * DemandDetailCallback's error or no-own-offer path, or by DemandDataCallback.onAfter when the
     * second request runs.
     */
    public void loadDemandDetail() {
        host.showLoading();
        host.getPresenter().url("http://api.seller.example/AppBV3/Seller/getDemandDetail.html")
                .addParam("demandId", demandId)
                .execute(new DemandDetailCallback(this));
    }
}
