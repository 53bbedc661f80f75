/*
 * Runs the seller center screen: it loads seller details and message counts for the stored member,
 * shows name, avatar, order counts and VIP status, and opens order, ticket, account and other
 * screens on request. initViews must run once the view fields are bound. It sets up the
 * transparent toolbar, runs the first-visit authentication check and builds the two dialogs.
 * Seller info and message counts reload each time the screen becomes visible, from onResume or
 * onHiddenChanged, and each load sends the user to login when no member id is stored.
 * bindSellerInfo and updateMessageCount take the parsed results and update the views.
 */
package com.zg.cyd.seller.fragment.main;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.account.AccountManagementActivity_;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.activity.message.MessageCenterActivity_;
import com.evlezo.activity.more.MoreActivity_;
import com.zg.cyd.seller.activity.order.BuyOrderActivity_;
import com.zg.cyd.seller.activity.order.WholeHallOrderActivity_;
import com.zg.cyd.seller.activity.refund.RefundListActivity_;
import com.zg.cyd.seller.activity.ticket.TicketActivity_;
import com.zg.cyd.seller.area.AuthChecker;
import com.zg.cyd.seller.area.StatusBarHelper;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.MessageCenter;
import com.zg.cyd.seller.bean.bean.SellerInfo;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.ChangedScrollView;

public class UserCenterFragment extends BaseFragment {
	protected SimpleDraweeView bannerView;
	protected TextView sellerNameText;
	protected SimpleDraweeView avatarView;
	protected TextView demandOrderCount;
	protected TextView vehicleOrderCount;
	protected TextView refundOrderCount;
	protected Toolbar toolbar;
	protected TextView title;
	protected TextView messageNumber;
	protected ChangedScrollView scrollView;
	protected TextView vipStatusText;

  /**
   * Both dialogs are built by initViews and are package-private; this class never shows them
   * itself.
   */
  AlertDialog vipDialog;
  AlertDialog sellerAuthDialog;

	/**
	 * Last VIP state code read by bindSellerInfo.
	 */
	private String vipState;

	/**
	 * One-button dialog whose confirm tap goes to UserCenterDismissListener.
	 */
	private void initPaidDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setMessage("您已付款且认证，服务将于1工作日内开通，有疑问请致电400-555-0100。");
		dialogBuilder.setPositiveButton("确定", new UserCenterDismissListener(this));
		vipDialog = dialogBuilder.create();
	}

	/**
	 * Two-button dialog: confirm goes to UserCenterAuthWriteListener and cancel to
	 * UserCenterCancelListener.
	 */
	private void initAuthDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setMessage("认证供应商专属通道，您当前还未认证，是否立即认证？");
		dialogBuilder.setPositiveButton("确定", new UserCenterAuthWriteListener(this));
		dialogBuilder.setNegativeButton("取消", new UserCenterCancelListener(this));
		sellerAuthDialog = dialogBuilder.create();
	}

	/**
	 * Formats a count in full-width brackets. "5" gives "（5）" and "120" gives "（99+）", while "0",
	 * a negative, null or non-numeric value hides the view.
	 */
	private void setCountText(TextView textView, String count) {
		try {
			int number = Integer.parseInt(count);
			if (number <= 0) {
				textView.setVisibility(View.GONE);
			} else if (number >= 99) {
				textView.setVisibility(View.VISIBLE);
				textView.setText("（" + "99+" + "）");
			} else {
				textView.setVisibility(View.VISIBLE);
				textView.setText("（" + String.valueOf(number) + "）");
			}
		} catch (Exception e) {
			textView.setVisibility(View.GONE);
		}
	}

	/**
	 * Same rule as the home screen badge: an unparsable count is 0, the sum is capped at "99" and
	 * the badge is hidden at 0 or below. Example: demand 3, push 0, system 2 shows "5".
	 */
	void updateMessageCount(MessageCenter bean) {
		int pushCount = 0;
		int systemCount = 0;
		int demandCount;
		try {
			systemCount = Integer.parseInt(bean.getSystem_msg_count());
		} catch (Exception e) {
			systemCount = 0;
		}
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
		int number = demandCount + pushCount + systemCount;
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
	 * Every step shares one try block with an empty catch. A failure, such as a missing vip
	 * object, leaves the views after that step unchanged and gives no message.
	 */
	void bindSellerInfo(SellerInfo bean) {
		try {
			loadAvatar(bean.getStore_label(), R.drawable.default_seller_avatar);
			sellerNameText.setText(bean.getSeller_name());
			setCountText(demandOrderCount, bean.getDemand_order_count());
			setCountText(vehicleOrderCount, bean.getVehicle_order_count());
			setCountText(refundOrderCount, bean.getRefund_order_count());
		  //设置vip信息
			// 设置vip状态文本
			vipState = bean.getVip().getVipstate();
			String vipEndDate = bean.getVip().getVip_end_date();
			// Codes "-1" and "2" both show the open prompt, "0" shows in progress, "1" shows view,
			// and "9" shows the expiry with the end date. Any other value keeps the previous text.
			if ("-1".equals(vipState)) {
				vipStatusText.setText("立即开通");
			} else if ("0".equals(vipState)) {
				vipStatusText.setText("开通中，查看");
			} else if ("1".equals(vipState)) {
				vipStatusText.setText("查看");
			} else if ("2".equals(vipState)) {
				vipStatusText.setText("立即开通");
			} else if ("9".equals(vipState)) {
				vipStatusText.setText("已于" + vipEndDate + "到期，立即续费");
			}
    } catch (Exception e) {}
	}

	/**
	 * Reuses the view's current rounding params with circle rounding switched on, and builds a
	 * fresh hierarchy with the given drawable as a center-cropped placeholder before setting the
	 * image.
	 */
	private void loadAvatar(String url, int resId) {
		Drawable defaultAvatar = activity.getResources().getDrawable(resId);
		RoundingParams roundingParams = avatarView.getHierarchy().getRoundingParams();
		roundingParams.setRoundAsCircle(true);
		GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
				.setPlaceholderImage(defaultAvatar, ScalingUtils.ScaleType.CENTER_CROP).setRoundingParams(roundingParams)
				.build();
		avatarView.setHierarchy(hierarchy);
		// A null url is passed on as a null Uri instead of going to Uri.parse.
		avatarView.setImageURI(url == null ? null : Uri.parse(url));
	}

	/**
	 * Same transparent start as the home toolbar; UserCenterScrollListener gets the same drawable
	 * instance.
	 */
	private void initToolbar() {
		StatusBarHelper.applyToolbarPadding(toolbar);
		title.setText("供应商中心");
		Drawable drawable = activity.getResources().getDrawable(R.drawable.shape_toolbar);
		drawable.setAlpha(0);
		toolbar.setBackgroundDrawable(drawable);
		scrollView.setOnScrollChangedListener(new UserCenterScrollListener(this, drawable));
	}

	/**
	 * Runs the authentication check only on the first visit, then clears the flag so later visits
	 * skip it.
	 */
	private void showFirstTimeDialog() {
		if (UserPrefs.isFirstCenterShown()) {
			AuthChecker authChecker = new AuthChecker(activity);
			authChecker.checkAuthentication();
			UserPrefs.setFirstCenterShown(false);
		}
	}

	/**
	 * A missing member id opens login. Otherwise the center data request is sent with startUpload,
	 * unlike the startGet used for messages.
	 */
	private void loadSellerInfo() {
		String userId = UserPrefs.getUserId();
		if (StringUtils.isEmpty(userId)) {
			LoginActivity_.builder(activity).start();
		} else {
			new RequestBuilder().setUrl("http://api.seller-app.example/AppBV3/Seller/sellerCenterIndex.html").addParam("memberId", userId)
					.startUpload(new UserCenterSellerInfoCallback(this));
		}
	}

	private void loadMessageCount() {
		String userId = UserPrefs.getUserId();
		if (StringUtils.isEmpty(userId)) {
			LoginActivity_.builder(activity).start();
		} else {
			new RequestBuilder().setUrl("http://api.seller-app.example/AppBV3/Seller/getSellerMsgIndex.html").addParam("memberId", userId)
					.startGet(new UserCenterMessageCallback(this));
		}
	}

	protected void initViews() {
		// 初始化toolbar
		initToolbar();
		//首次展示时查看用户认证状态
		showFirstTimeDialog();
		// 初始化已开通Dialog
		initPaidDialog();
		// 初始化未认证Dialog
		initAuthDialog();
	}

	/**
	 * Status 1 leads to login, started from the fragment.
	 */
	protected void openMessageCenter() {
		if (UserPrefs.getUserStatus() == 1) {
			LoginActivity_.builderForFragment(this).start();
		} else {
			MessageCenterActivity_.builderForFragment(this).start();
		}
	}

	protected void openBuyOrder() {
		BuyOrderActivity_.builderForFragment(this).start();
	}

	protected void openWholeHallOrder() {
		WholeHallOrderActivity_.builderForFragment(this).start();
	}

	protected void openRefundOrder() {
		RefundListActivity_.intentBuilder(activity).start();
	}

	protected void checkAuthAndOpen() {
		AuthChecker authChecker = new AuthChecker(activity, new UserCenterPartManageListener(this));
		authChecker.checkAuthentication();
	}

	/**
	 * Asks for VIP search authority with type "2" for the stored member, and the reply goes to
	 * UserCenterVipCallback.
	 */
	protected void requestVinAuthority() {
		new RequestBuilder().setUrl("http://api.seller-app.example/AppBV3/Seller/getVinSeachQuthority.html").addParam("memberId", UserPrefs.getUserId())
				.addParam("type", "2").startGet(new UserCenterVipCallback(this));
	}

	protected void openTicket() {
		TicketActivity_.createBuilder(this).start();
	}

	protected void openVinAuthorization() {
		// Like checkAuthAndOpen, this runs AuthChecker first and continues in the given listener.
		AuthChecker authChecker = new AuthChecker(activity, new UserCenterFinancialListener(this));
		authChecker.checkAuthentication();
	}

	protected void openAccountManagement() {
		AccountManagementActivity_.intentForFragment(this).start();
	}

	protected void openMore() {
		MoreActivity_.intentBuilder(getActivity()).start();
	}

  @Override
  public void onHiddenChanged(boolean isVisibility) {
    super.onHiddenChanged(isVisibility);
    // The flag is true when hiding, so seller info and messages reload only when the fragment
    // becomes shown.
    if(!isVisibility) {
      //加载供应商信息
      loadSellerInfo();
      //加载消息条数
      loadMessageCount();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Skips the reload while the fragment is resumed but hidden.
    if (!isHidden()) {
      //加载供应商信息
      loadSellerInfo();
      //加载消息条数
      loadMessageCount();
    }
  }
}
