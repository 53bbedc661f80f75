/*
 * Drives the seller home screen: it loads the home data for the current member, fills a horizontal
 * brand strip and a buy list shown ten entries at a time, shows the unread message badge, and
 * routes taps to search, order and login screens. initViews must run after the view fields are
 * bound. It sets up the toolbar and both adapters, starts the home request and registers for
 * EventBus events, which onDestroy unregisters. bindHomepage expects homepage and buyDetails to be
 * set before it is called, and updateMessageCount takes a parsed MessageCenter. The message count
 * and the one-time guide refresh each time the fragment becomes visible, from onResume or
 * onHiddenChanged.
 */
package com.zg.cyd.seller.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.activity.main.Model1SelectActivity_;
import com.zg.cyd.seller.activity.message.MessageCenterActivity_;
import com.zg.cyd.seller.activity.order.BuyOrderActivity_;
import com.zg.cyd.seller.activity.order.WholeHallOrderActivity_;
import com.zg.cyd.seller.adapter.BrandAdapter2;
import com.zg.cyd.seller.adapter.BuyAdapter;
import com.zg.cyd.seller.area.AuthChecker;
import com.zg.cyd.seller.area.StatusBarHelper;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.area.VipAuthChecker;
import com.zg.cyd.seller.bean.bean.Homepage;
import com.zg.cyd.seller.bean.bean.SellerDetailsBuyDetails;
import com.zg.cyd.seller.bean.bean.MessageCenter;
import com.zg.cyd.seller.bean.bean.Model1;
import com.zg.cyd.seller.bean.flags.BoolFlagHolderB;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;
import com.zg.cyd.seller.widget.ChangedScrollView;
import com.zg.cyd.seller.widget.DividerItemDecoration;
import com.zg.cyd.seller.widget.NoScrollListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HomepageFragment extends BaseFragment {
	protected Toolbar toolbar;
	protected TextView title;
	protected TextView messageNumber;
	protected ChangedScrollView scrollView;
	protected LinearLayout headerBg;
	protected TextView selectBrandText;
	protected TextView buyTitle;
	protected TextView brandTitle;
	protected EditText vinCodeInput;
	protected EditText partsCodeInput;
	protected SimpleDraweeView guide1;
	protected SimpleDraweeView guide2;
	protected RecyclerView brandList;
	protected NoScrollListView buyList;
	/**
	 * Full buy list from the home response, read by loadNextBuyPage in slices of ten. It is not
	 * assigned in this class, so it must be filled before bindHomepage runs.
	 */
	List<SellerDetailsBuyDetails> buyDetails;
	private BrandAdapter2 brandAdapter;
	private BuyAdapter buyAdapter;
	/**
	 * Home response read by bindHomepage. Like buyDetails, it is only read here.
	 */
	Homepage homepage;
	/**
	 * Brand picked in the selection screen. It stays null until onActivityResult receives one, and
	 * searchByPartsCode refuses to search while it is null.
	 */
	Model1 selectedModel;
	/** 当前已展示的条数 */
	private int loadedCount = 0;
	/** 每页展示的条数 */
	private int pageCount = 10;
	/** 加载首页数据的条数 */
	private int pageSize = 100;

	/**
	 * Starts the toolbar background fully transparent and gives the same drawable instance to
	 * ScrollAlphaListener, so any change that listener makes to it shows on the toolbar.
	 */
	private void initToolbar() {
		StatusBarHelper.applyToolbarPadding(toolbar);
		title.setText("示例汽配供应商端");
		Drawable drawable = activity.getResources().getDrawable(R.drawable.shape_toolbar);
		drawable.setAlpha(0);
		toolbar.setBackgroundDrawable(drawable);
		scrollView.setOnScrollChangedListener(new ScrollAlphaListener(this, drawable));
	}

	/**
	 * Horizontal RecyclerView with an empty adapter, which bindHomepage later fills with brands.
	 * setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size.
	 */
	private void initBrandList() {
		brandAdapter = new BrandAdapter2(activity, new ArrayList<>());
		brandList.setHasFixedSize(true);
		brandList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
		brandList.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.HORIZONTAL));
		brandList.setAdapter(brandAdapter);
	}

	/**
	 * The buy adapter also starts empty and gets its entries ten at a time from loadNextBuyPage.
	 */
	private void initBuyList() {
		buyAdapter = new BuyAdapter(activity, new ArrayList<SellerDetailsBuyDetails>());
		buyList.setAdapter(buyAdapter);
	}

	/**
	 * Adds the three counts from the bean; each getter and parse sits in its own try, so a value
	 * that fails to parse, or a null bean, counts as 0. The badge is capped at 99 and hidden at 0
	 * or below. Example: push "40", demand "50", system "x" gives 40 + 50 + 0 = 90, shown as "90";
	 * push 60 plus demand 50 gives 110, shown as "99".
	 */
	void updateMessageCount(MessageCenter bean) {
		int demandCount = 0;
		int pushCount = 0;
		int systemCount;
		try {
			pushCount = Integer.parseInt(bean.getPush_order_msg_count());
		} catch (Exception e) {
			pushCount = 0;
		}
		try {
			demandCount = Integer.parseInt(bean.getDemand_order_msg_count());
		} catch (Exception e) {
			demandCount = 0;
		}
		try {
			systemCount = Integer.parseInt(bean.getSystem_msg_count());
		} catch (Exception e) {
			systemCount = 0;
		}
		int number = systemCount + (demandCount + pushCount);
		if (number >= 99) {
			messageNumber.setText("99");
			messageNumber.setVisibility(View.VISIBLE);
		} else if (number > 0) {
			messageNumber.setText(String.valueOf(number));
			messageNumber.setVisibility(View.VISIBLE);
		} else {
			messageNumber.setVisibility(View.GONE);
		}
	}

	/**
	 * Requests up to pageSize (100) buy entries for the stored member id. It leaves loadedCount
	 * unchanged, so a caller that wants paging to restart resets it first, as loadNextBuyPage
	 * does.
	 */
	private void loadHomepage() {
		new RequestBuilder().setUrl("http://api.seller-app.example/AppBV3/Seller/homev3.html").addParam("memberId", UserPrefs.getUserId())
				.addParam("pageSize", String.valueOf(pageSize)).startGet(new HomepageDataCallback(this));
	}

	/**
	 * Sets both section titles and the brand list from homepage, then shows the next ten buys.
	 * Because loadNextBuyPage starts from loadedCount, a reload from the refresh event, which does
	 * not reset it, continues from the current offset.
	 */
	final void bindHomepage() {
		brandTitle.setText(homepage.getTransCol12().getName());
		buyTitle.setText(homepage.getTransCol13().getName());
		brandAdapter.setBrands(homepage.getTransCol12().getData());
		loadNextBuyPage();
	}

	/**
	 * Skips the request when the user status is 1, the value the open methods treat as needing
	 * login, or when no member id is stored.
	 */
	private void loadMessageCount() {
		if (UserPrefs.getUserStatus() != 1) {
			String userId = UserPrefs.getUserId();
			if (!StringUtils.isEmpty(userId)) {
				new RequestBuilder().setUrl("http://api.seller-app.example/AppBV3/Seller/getSellerMsgIndex.html").addParam("memberId", userId)
						.startGet(new HomepageMessageCallback(this));
			}
		}
	}

	/**
	 * Pages through buyDetails ten at a time and reloads from the server when they run out. With
	 * 100 entries, offsets 0, 10, … 90 each show ten; at 100 loadedCount resets and a fresh load
	 * is requested. With 25 entries, the third page reads index 25, get throws, the partial page
	 * is dropped and the list reloads from offset 0. A null buyDetails takes the same catch path.
	 */
	private void loadNextBuyPage() {
		if (loadedCount >= pageSize) {
			loadedCount = 0;
			loadHomepage();
		} else {
			try {
				List<SellerDetailsBuyDetails> newBuys = new ArrayList<>();
				for (int i = loadedCount; i < loadedCount + pageCount; i++) {
					newBuys.add(buyDetails.get(i));
				}
				loadedCount += pageCount;
				buyAdapter.setBuys(newBuys);
			} catch (Exception e) {
				loadedCount = 0;
				loadHomepage();
			}
		}
	}

	/**
	 * Shows the guide at most once: the stored flag is cleared before the image appears, so it
	 * will not come back even if the screen is left at once.
	 */
	private void showGuide() {
		if (UserPrefs.isShowGuide()) {
			UserPrefs.setShowGuide(false);
			guide1.setVisibility(View.VISIBLE);
			// 操作指南图片
			guide1.setImageURI(Uri.parse("res:///2130837579"));
			guide1.setOnClickListener(new HomepageBannerOpenListener(this));
			guide2.setOnClickListener(new HomepageBannerHideListener(this));
		}
	}

	protected void initViews() {
		// 初始化ToolBar
		initToolbar();
		// 初始化brandList
		initBrandList();
		// 初始化buyList
		initBuyList();
		// 加载首页
		loadHomepage();
		//注册EventBus
		EventBus.getDefault().register(this);
	}

	/**
	 * Status 1 sends the user to login instead of the message center.
	 */
	protected void openMessageCenter() {
		if (UserPrefs.getUserStatus() == 1) {
			LoginActivity_.builder(activity).start();
		} else {
			MessageCenterActivity_.builderFor(activity).start();
		}
	}

	/**
	 * Only a trimmed input of exactly 17 characters goes on. The query itself runs from
	 * HomepageVinQueryListener after VipAuthChecker's VIP and login check.
	 */
	protected void searchByVin() {
		String vinCode = vinCodeInput.getText().toString().trim();
		if (vinCode.length() != 17) {
			ToastUtils.showToast("请输入17位VIN码");
		} else {
			VipAuthChecker authChecker = new VipAuthChecker(activity, new HomepageVinQueryListener(this, vinCode));
			authChecker.checkVipAndLogin();
		}
	}

	/**
	 * Needs both a selected brand and a non-empty trimmed parts code, checked in that order,
	 * before the VIP and login check.
	 */
	protected void searchByPartsCode() {
		if (selectedModel == null) {
			ToastUtils.showToast("请选择品牌");
		} else {
			String partsCode = partsCodeInput.getText().toString().trim();
			if (StringUtils.isEmpty(partsCode)) {
				ToastUtils.showToast("请输入配件编码");
			} else {
				VipAuthChecker authChecker = new VipAuthChecker(activity, new HomepagePartsQueryListener(this, partsCode));
				authChecker.checkVipAndLogin();
			}
		}
	}

	protected void loadNextPage() {
		loadNextBuyPage();
	}

	protected void selectBrand() {
		// Request code 1 is the one onActivityResult matches to read the chosen brand.
		Model1SelectActivity_.bindFragment(this).startForResult(1);
	}

	protected void openPartsStorage() {
		AuthChecker authChecker = new AuthChecker(activity, new HomepagePartManageListener(this));
		authChecker.checkAuthentication();
	}

	/**
	 * Login is required both by status and by a stored member id; openWholeHallOrder applies the
	 * same rule.
	 */
	protected void openBuyOrder() {
		String userId = UserPrefs.getUserId();
		if (UserPrefs.getUserStatus() == 1 || StringUtils.isEmpty(userId)) {
			LoginActivity_.builder(activity).start();
		} else {
			BuyOrderActivity_.builderForFragment(this).start();
		}
	}

	protected void openWholeHallOrder() {
		String userId = UserPrefs.getUserId();
		if (UserPrefs.getUserStatus() == 1 || StringUtils.isEmpty(userId)) {
			LoginActivity_.builder(activity).start();
		} else {
			WholeHallOrderActivity_.builderForFragment(this).start();
		}
	}

	protected void openClearing() {
		AuthChecker authChecker = new AuthChecker(activity, new HomepageFinancialListener(this));
		authChecker.checkAuthentication();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result of the brand request that carries data updates the selection.
		// The extra under "model1" is cast to Model1 and its brand name is shown.
		if (requestCode == 1) {
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					selectedModel = (Model1) data.getSerializableExtra("model1");
					selectBrandText.setText(selectedModel.getCar_brand_name());
				}
			}
		}
	}

  @Override
  public void onHiddenChanged(boolean visibility) {
    super.onHiddenChanged(visibility);
    // The flag is true when hiding, so the badge and guide refresh only when the fragment becomes
    // shown.
    if(!visibility) {
      //加载消息条数
      loadMessageCount();
      //显示操作指南
      showGuide();
    }
  }

  /**
   * EventBus delivers this on the main thread. A true flag reloads the home data without resetting
   * loadedCount.
   */
  public void onEventMainThread(BoolFlagHolderB event) {
		if (event.flag) {
			loadHomepage();
		}
	}

  @Override
  public void onResume() {
    super.onResume();
    // onResume also fires while the fragment is hidden behind another one, so the refresh runs
    // only when it is shown.
    if (!isHidden()) {
      //加载消息条数
      loadMessageCount();
      //显示操作指南
      showGuide();
    }
  }

	@Override
	public void onDestroy() {
		// Ends the EventBus registration made in initViews.
		super.onDestroy();
		// 取消EventBus注册
		EventBus.getDefault().unregister(this);
	}
}
