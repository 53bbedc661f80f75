/*
 * Shows a seller one buy request and the offers on it, and lets the seller contact the buyer, make
 * an offer or close the request. A BuyDetailsPresenter is created when the options menu is built.
 * It calls back through the DemandDetailsView methods to fill the header texts, the status bar and
 * the bottom buttons. It then shows either a single details fragment or a two-page pager of
 * details and offers. viewState records which of the two layouts is current, so a reload updates
 * the fragments already shown instead of building new ones.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.Context;
import android.os.Message;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.area.AuthChecker;
import com.zg.cyd.seller.area.PagerLayout;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.bean.DemandDetailsInfo;
import com.zg.cyd.seller.bean.bean.Offer;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.fragment.buy.BuyDetailsFragment;
import com.zg.cyd.seller.fragment.buy.BuyDetailsFragment_;
import com.zg.cyd.seller.fragment.buy.BuyOfferListFragment;
import com.zg.cyd.seller.fragment.buy.BuyOfferListFragment_;
import com.zg.cyd.seller.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 求购详情
 */
public class BuyDetailsActivity extends BaseActivity implements DemandDetailsView {

    String demandId;
	boolean isWhole;
    
    /**
     * Stays null until onCreateOptionsMenu runs, so handleMessage must not arrive before the menu
     * exists.
     */
    private BuyDetailsPresenter demandLoader;
    private MenuItem contactMenuItem;   // 关闭求购的菜单项

    /**
     * Starts at 0, meaning no layout has been built yet. The show methods compare against it to
     * decide whether to reuse fragments.
     */
    private int viewState; // 1：仅求购信息，2：求购信息和报价列表
	/**
	 * Filled by showToast and read by callSeller when it builds the dial confirmation.
	 */
	String phoneNumber; //买家的联系电话
    /**
     * Despite the name this is the PagerLayout that hosts the two-page details/offers view.
     */
    private PagerLayout detailsPresenter;

    FrameLayout offerDetailsLayout;    //报价详情布局
    FrameLayout detailsLayout;   //求购信息布局
    FrameLayout statusLayout; //状态布局
    TextView statusText;    //状态文本

    TextView titleText;   //标题
    TextView areaText;   //地区
    TextView brandText; //品牌
    TextView demandNumberText;   //求购编号
    LinearLayout bottomLayout;   //底部布局
    FrameLayout contactBuyerLayout; //联系买家布局
    FrameLayout addOfferLayout; //报价按钮布局
    TextView addOfferText;    //报价文本
    private BuyOfferListFragment offerListFragment;
    private BuyDetailsFragment detailsFragment;

    LoadingDialog loadingDialog;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The single item is added by text, so menu.getItem(0) is that item.
        menu.add("关闭");
        contactMenuItem = menu.getItem(0);
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, which keeps the item in the action bar rather than
        // the overflow.
        MenuItemCompat.setShowAsAction(contactMenuItem, 2);
        // The item stays hidden until setRefreshing(true) reveals it.
        contactMenuItem.setVisible(false);
        // The first load starts here, after contactMenuItem exists, because later view callbacks
        // such as setRefreshing dereference it.
        demandLoader = new BuyDetailsPresenter(this, demandId, isWhole);
        demandLoader.loadDemandDetail();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public int[] getMessageIds() {
        // Subscribes this activity to message id 16, which handleMessage answers with a reload.
        return new int[]{16};
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 16) {
            demandLoader.loadDemandDetail();
        }
    }

    /**
     * Runs once the views are bound. It creates the loading dialog and a PagerLayout whose adapter
     * targets the offer-details container.
     */
    protected void initPresenters() {
        loadingDialog = new LoadingDialog(this);

        BuyDetailsPagerAdapter adapter = new BuyDetailsPagerAdapter(this, this, R.id.buy_offer_details_layout);
        detailsPresenter = new PagerLayout(adapter);
    }

    protected void checkSellerAction() {
        // Hands the edit-offer action to an AuthChecker and starts its check. Whether the action
        // then runs is decided by the checker.
        AuthChecker checker = new AuthChecker(this, new BuyDetailsEditOfferAction(this));
        checker.checkAuthentication();
    }

    @Override
    public void showDemandDetails(DemandDetailsInfo demandInfo) {
        Demand demand = demandInfo.getDemand_detail();
        titleText.setText(demand.getDemand_title());
        areaText.setText(demand.getArea_province());
        brandText.setText(demand.getCar_brand_name());
        demandNumberText.setText("求购编号: " + demand.getDemand_number());
    }

    @Override
    public void showOffers(StatusViewData statusData) {
            // The status bar takes its title, colours and a left-side icon from the
            // StatusViewData.
            statusText.setText(statusData.getTitle());
            statusText.setTextColor(statusData.getTextColor());
            statusLayout.setBackgroundColor(statusData.getBackgroundColor());
            statusText.setCompoundDrawables(statusData.getIcon(), null, null, null);
    }

    @Override
    public void showDemandHeader(DemandDetailsInfo demandHeader) {
        offerDetailsLayout.setVisibility(View.GONE);
        detailsLayout.setVisibility(View.VISIBLE);
        if (viewState == 1){
        	detailsFragment.setDemandDetailsInfo(demandHeader);
        } else {
        	detailsFragment = BuyDetailsFragment_.builder()
                    .withDemandDetailsInfo(demandHeader)
                    .build();
	        showFragment(R.id.buy_details_layout, detailsFragment, false);
        }

        viewState = 1;
    }

    /**
     * Receives the details and offer-list fragments each time the pager layout is built from a
     * non-2 state.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    @Override
    public void showDemandFooter(DemandDetailsInfo demandFooter) {
        detailsLayout.setVisibility(View.GONE);
        offerDetailsLayout.setVisibility(View.VISIBLE);
        Demand demandDetail = demandFooter.getDemand_detail();
        List<Offer> offers = demandFooter.getDemand_offer_list();

        if (viewState == 2){
        	detailsFragment.setDemandDetailsInfo(demandFooter);
            offerListFragment.setOffers(offers);
            offerListFragment.setDemand(demandDetail);
            offerListFragment.refreshOffers();
        } else {
        	detailsFragment = BuyDetailsFragment_.builder()
                    .withDemandDetailsInfo(demandFooter)
                    .build();
            detailsFragment.tag = "详细信息";
      
        	offerListFragment = BuyOfferListFragment_.builder()
                    .withSerializable((Serializable)offers)
                    .withDemand(demandDetail)
                    .build();
            offerListFragment.tag = "报价详情";
            
            fragments.add(detailsFragment);
            fragments.add(offerListFragment);
            detailsPresenter.setupPager(fragmentManager);
        }

        viewState = 2;
    }

    @Override
    public void showStatusCode(int statusCode) {
        // 0 shows contact and offer buttons, 1 shows only contact, and 2 hides the whole bottom
        // bar. Any other code leaves the current visibility as it is.
        switch (statusCode){
            case 0:
                bottomLayout.setVisibility(View.VISIBLE);
                contactBuyerLayout.setVisibility(View.VISIBLE);
                addOfferLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                bottomLayout.setVisibility(View.VISIBLE);
                contactBuyerLayout.setVisibility(View.VISIBLE);
                addOfferLayout.setVisibility(View.GONE);
                break;
            case 2:
                bottomLayout.setVisibility(View.GONE);
                contactBuyerLayout.setVisibility(View.GONE);
                addOfferLayout.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * A single listener instance is reused each time setRefreshing re-attaches it to the close
     * item.
     */
    private MenuItem.OnMenuItemClickListener contactClickListener = new CloseDemandMenuListener(this);


    @Override
    public void setRefreshing(boolean refreshing) {
        contactMenuItem.setVisible(refreshing);
        contactMenuItem.setOnMenuItemClickListener(contactClickListener);
    }


    @Override
    public void showLoading() {
        // An exception thrown while showing the dialog is printed and swallowed, so loading
        // continues without the indicator.
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String error) {
        addOfferText.setText(error);
    }

    @Override
    public RequestBuilder getPresenter() {
        return newRequest();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showToast(String contact) {
        // The presenter delivers the buyer contact here; it is only stored for callSeller and no
        // toast is shown.
        phoneNumber = contact;
    }

    protected void callSeller() {
		// A status of 1 sends the user to login instead of offering the call. Any other status
		// gets a confirmation dialog whose positive button is handled by
		// BuyDetailsConfirmClickListener.
		int status = UserPrefs.getUserStatus();
		if (status == 1) {
			LoginActivity_.builder(this).start();
		} else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
			builder.setTitle("提示").setMessage("是否拨打电话：" + phoneNumber + "？").setNegativeButton("取消", null).setPositiveButton("确定",
					new BuyDetailsConfirmClickListener(this));
			builder.show();
		}
	}
}
