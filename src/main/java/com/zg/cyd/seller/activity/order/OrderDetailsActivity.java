package com.zg.cyd.seller.activity.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.Address;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.bean.Logistics;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.widget.LoadingDialog;

/**
 * 订单详情. Shows one order by demandId; OrderDetailsPresenter picks, by the order's state, which
 * sections and bottom actions are shown. Sections start hidden in the layout.
 */
public class OrderDetailsActivity extends BaseActivity implements OrderDetailsView {

    /**
     * Filled from the extras "demandId" and "isWhole" by OrderDetailsActivity_ before onCreate.
     */
    String demandId;
    boolean fromSeller;
    /**
     * The same value as fromSeller; UpdatePriceClickListener reads it to pick the offer id.
     */
    boolean isWhole;
    Demand demand;

    TextView demandTitleText;   //标题
    TextView carBrandText;  //品牌
    TextView areaText;  //地区
    TextView orderNumberText;   //求购编号
    LinearLayout memberLayout;  //求购信息布局
    TextView sellerNameText;
    SimpleDraweeView avatarView;
    TextView priceText; //报价
    TextView orderPriceText;    //订单价格
    LinearLayout refundLayout;  //修改价格
    LinearLayout totalPriceLayout;
    TextView totalPriceText;    //合计
    LinearLayout payInfoLayout; //支付信息
    TextView payModeText;
    TextView subsidyText;
    TextView totalFeeText;
    FrameLayout addressLayout;  //收货地址
    TextView receiverNameText;
    TextView receiverPhoneText;
    TextView receiverAddressText;
    LinearLayout logisticsLayout;   //物流信息
    TextView logisticsCompanyText;
    TextView logisticsTelText;
    LinearLayout actionsLayout; //底部按钮
    FrameLayout firstActionContainer;
    TextView firstActionText;
    FrameLayout secondActionContainer;
    FrameLayout secondActionButton;
    TextView secondActionText;

    LoadingDialog loadingDialog;
    private OrderDetailsPresenter presenter;

    /**
     * Called by OrderDetailsActivity_ once the views are bound; it also starts the first load.
     */
    protected void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        isWhole = fromSeller;
        presenter = new OrderDetailsPresenter(this, demandId, isWhole);
        presenter.loadDemand();
    }

    /**
     * UpdatePriceActivity answers request 1 with is_refresh once the price is changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getBooleanExtra("is_refresh", false)) {
            presenter.loadDemand();
        }
    }

    /**
     * Message 13 (an order changed, e.g. shipped) reloads the order.
     */
    @Override
    public int[] getMessageIds() {
        return new int[]{13};
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        presenter.loadDemand();
    }

    @Override
    public void showDemand(Demand demand) {
        this.demand = demand;
        memberLayout.setOnClickListener(new BuyDetailsClickListener(this, demand));
        sellerNameText.setOnClickListener(new SellerDetailsClickListener(this, demand));
    }

    @Override
    public void showDemandInfo(Demand demand) {
        demandTitleText.setText(demand.getDemand_title());
        carBrandText.setText(demand.getCar_brand_name());
        areaText.setText(demand.getArea_province());
        orderNumberText.setText("求购编号：" + demand.getDemand_number());
        sellerNameText.setText(demand.getSeller_name());
        avatarView.setImageURI(Uri.parse(demand.getMember_avatar()));
    }

    @Override
    public void showPrice(Demand demand) {
        priceText.setText(demand.getOffer_price());
        orderPriceText.setText(demand.getOrder_price());
    }

    /**
     * Payment part, for the states after payment. The subsidy is shown as a deduction.
     */
    @Override
    public void showDemandDetails(Demand demand) {
        payInfoLayout.setVisibility(View.VISIBLE);
        payModeText.setText(demand.getPay_mode());
        subsidyText.setText("-" + demand.getSubsidy_price());
        totalFeeText.setText(demand.getTotal_fee());
    }

    @Override
    public void showOfferStatus(Demand demand) {
        totalPriceLayout.setVisibility(View.VISIBLE);
        totalPriceText.setText(demand.getTotal_price());
    }

    @Override
    public void showAddress(Address address) {
        addressLayout.setVisibility(View.VISIBLE);
        receiverNameText.setText(address.getTrue_name());
        receiverPhoneText.setText(address.getMob_phone());
        receiverAddressText.setText(address.getAddress_info());
    }

    @Override
    public void showLogistics(Logistics logistics) {
        logisticsLayout.setVisibility(View.VISIBLE);
        logisticsCompanyText.setText(logistics.getLogistics_company());
        logisticsTelText.setText(logistics.getLogistics_number_tel());
    }

    /**
     * Index 0 fills the left button and index 1 the right one; a null action hides its button.
     */
    @Override
    public void showActions(OrderAction[] actions) {
        actionsLayout.setVisibility(View.VISIBLE);
        bindAction(actions[0], firstActionContainer, firstActionContainer, firstActionText);
        bindAction(actions[1], secondActionContainer, secondActionButton, secondActionText);
    }

    private void bindAction(OrderAction action, View container, View button, TextView text) {
        if (action == null) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        text.setText(action.getTitle());
        text.setCompoundDrawables(action.getIcon(), null, null, null);
        button.setOnClickListener(action.getListener());
    }

    /**
     * The seller action is the change-price row, which opens UpdatePriceActivity for request 1.
     */
    @Override
    public void setSellerActionVisible(boolean visible) {
        if (visible) {
            refundLayout.setVisibility(View.VISIBLE);
            refundLayout.setOnClickListener(new UpdatePriceClickListener(this));
        } else {
            refundLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public RequestBuilder getRequestBuilder() {
        return newRequest();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
