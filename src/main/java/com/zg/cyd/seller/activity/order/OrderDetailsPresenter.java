/*
 * Loads one demand for the seller's order screen and decides from its state what the view shows.
 * loadDemand shows the loading indicator and sends a GET with the demand id and the stored user id
 * to one of two endpoints, chosen by the mode flag. DemandLoadCallback stores the response in
 * demand and calls renderDetails. renderDetails shows the common demand, price and info views,
 * then bindActions adds sections and action buttons by state id. The bind methods read demand
 * without a null check, so it must be set before any of them runs.
 */
package com.zg.cyd.seller.activity.order;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Address;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.bean.Logistics;
import com.zg.cyd.seller.listener.CallPhoneClickListener;
import com.zg.cyd.seller.listener.CheckEvaluateClickListener;
import com.zg.cyd.seller.listener.SendOutClickListener;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsPresenter {
    private static final String DEFAULT_DETAIL_URL = "http://api.partsmall.example/AppBV3/Seller/getSellerCenterDemandDetail.html";
    private static final String VEHICLEPARTS_DETAIL_URL = "http://api.partsmall.example/AppBV3/Seller/getSellerVehiclePartsInfo.html";

    /**
     * Package-visible so DemandLoadCallback can dismiss the loading indicator through it.
     */
    OrderDetailsView view;
    private String demandId;
    private boolean isVehiclePartsMode;
    /**
     * Null until DemandLoadCallback stores a successful response, and replaced on each later load.
     */
    Demand demand;

    public OrderDetailsPresenter(OrderDetailsView v, String demandId, boolean isVehiclePartsMode) {
        view = v;
        this.demandId = demandId;
        this.isVehiclePartsMode = isVehiclePartsMode;
    }

    /**
     * Sets the bounds to the drawable's intrinsic size, because a drawable left with its default
     * bounds of zero draws at zero size.
     */
    private Drawable loadIcon(int resId) {
        Drawable icon = view.getContext().getResources().getDrawable(resId);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        return icon;
    }

    /**
     * Element 0 takes the first argument and element 1 the second. Single-button states pass null
     * first, so their button is always element 1.
     */
    private OrderAction[] buildActions(OrderAction l, OrderAction r) {
        return new OrderAction[]{l, r};
    }

    /**
     * Both endpoints get the same demandId and sellerId parameters from loadDemand.
     */
    private String getDetailUrl() {
        return isVehiclePartsMode ? VEHICLEPARTS_DETAIL_URL : DEFAULT_DETAIL_URL;
    }

    /**
     * Runs only after demand is set. The common views are shown first, then bindActions adds the
     * state-specific sections.
     */
    final void renderDetails() {
        view.showDemand(demand);
        bindDemandViews();
        bindActions();
    }

    private void bindDemandViews() {
        view.showPrice(demand);
        view.showDemandInfo(demand);
    }

    /**
     * A missing or empty logistics record is skipped, so the view is not asked to show it.
     */
    private void bindLogistics() {
        Logistics logistics = demand.getOrder_logistics();
        if (logistics != null && !logistics.isEmpty()) {
            view.showLogistics(logistics);
        }
    }

    /**
     * A missing or empty address is skipped, so the view is not asked to show it.
     */
    private void bindAddress() {
        Address address = demand.getReceive_address();
        if (address == null || address.isEmpty()) {
            return;
        } else {
            view.showAddress(address);
        }
    }

    /**
     * Returns null when the demand has no receive address, and CallPhoneClickListener is then
     * built with a null number.
     */
    private String buyerPhone() {
        Address address = demand.getReceive_address();
        return address == null ? null : address.getMob_phone();
    }

    private void bindPrice() {
        view.showDemandDetails(demand);
    }

    private void bindOfferStatus() {
        view.showOfferStatus(demand);
    }

    /**
     * The state id picks one branch. States "10", "11", "17", "18" and "19" open the buy details
     * screen with the same id and mode, then finish this one. For example, state "16" shows the
     * address, price details and offer status, with a contact button first and a ship-now button
     * second. An unknown or null state matches no branch and shows no action buttons.
     */
    private void bindActions() {
        // The state is compared as literal.equals(state), so a null state falls through every
        // branch without throwing.
        String state = demand.getState_id();
        if ("10".equals(state) || "11".equals(state) || "17".equals(state) ||
                "18".equals(state) || "19".equals(state)) {
            // These states are shown on the buy details screen instead
            BuyDetailsActivity_.newIntentBuilder(view.getContext())
                    .setDemandId(demandId)
                    .setWhole(isVehiclePartsMode)
                    .start();
            ((Activity) view.getContext()).finish();
        } else if ("12".equals(state)) {
            // The buyer's phone comes from the receive address, which may be missing, so the
            // phone is null then.
            OrderAction phoneAction =
                    new OrderAction("联系买家",
                            loadIcon(R.drawable.sel_pho_write),
                            new CallPhoneClickListener(view.getContext(), buyerPhone()));

            // State "12" shows only the contact button and is the one state that makes the seller
            // action visible below.
            view.showActions(buildActions(null, phoneAction));
        } else if ("16".equals(state)) {
            // State "16" binds the address, price details and offer status, but not logistics.
            bindAddress();
            bindPrice();
            bindOfferStatus();
            OrderAction phoneAction =
                    new OrderAction("联系买家",
                            loadIcon(R.drawable.sel_pho_icon),
                            new CallPhoneClickListener(view.getContext(), buyerPhone()));

            // The ship-now action is keyed by the order id, not the demand id.
            OrderAction deliveryAction =
                    new OrderAction("立即发货",
                            loadIcon(R.drawable.sel_del_icon),
                            new SendOutClickListener(view.getContext(), demand.getOrder_id()));

            view.showActions(buildActions(phoneAction, deliveryAction));
        } else if ("13".equals(state)) {
            // States "13" and "14" run the same steps: logistics, address, price details, and one
            // contact button.
            bindLogistics();
            bindAddress();
            bindPrice();

            OrderAction phoneAction =
                    new OrderAction("联系买家",
                            loadIcon(R.drawable.sel_pho_write),
                            new CallPhoneClickListener(view.getContext(), buyerPhone()));

            view.showActions(buildActions(null, phoneAction));
        } else if ("14".equals(state)) {
            bindLogistics();
            bindAddress();
            bindPrice();

            OrderAction phoneAction =
                    new OrderAction("联系买家",
                            loadIcon(R.drawable.sel_pho_write),
                            new CallPhoneClickListener(view.getContext(), buyerPhone()));

            view.showActions(buildActions(null, phoneAction));
        } else if ("15".equals(state)) {
            // State "15" has the same sections as "13" and "14", plus a second button that opens
            // the evaluation for this demand id.
            bindLogistics();
            bindAddress();
            bindPrice();
            OrderAction phoneAction =
                    new OrderAction("联系买家",
                            loadIcon(R.drawable.sel_pho_icon),
                            new CallPhoneClickListener(view.getContext(), buyerPhone()));

            OrderAction marketAction =
                    new OrderAction("查看评价",
                            loadIcon(R.drawable.buy_tov_icon),
                            new CheckEvaluateClickListener(view.getContext(), demand.getDemand_id()));

            view.showActions(buildActions(phoneAction, marketAction));
        }

        // Runs after the branch chain for every state, including the redirect states after finish
        // has been called. Only "12" makes the seller action visible.
        if ("12".equals(state)) {
            view.setSellerActionVisible(true);
        } else {
            view.setSellerActionVisible(false);
        }
    }

    /**
     * The seller id is read from UserPrefs each time this is called, not when the presenter is
     * built.
     */
    public void loadDemand() {
        view.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("demandId", demandId);
        params.put("sellerId", UserPrefs.getUserId());
        // The response comes back through DemandLoadCallback, which fills demand and renders it.
        view.getRequestBuilder().setUrl(getDetailUrl())
                .addParams(params)
                .startGet(new DemandLoadCallback(this));
    }
}
