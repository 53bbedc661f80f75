/*
 * Shows the seller's VIP membership state and offers to open or renew it. On each resume the
 * screen requests the member's VIP record; VipInfoCallback stores it in vip and calls
 * refreshViews, which sets the header, background and pay button from the state string. A pay
 * click opens the payment screen, and a true BoolFlagHolder posted on the event bus closes this
 * screen.
 */
package com.zg.cyd.seller.activity.vip;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Vip;
import com.zg.cyd.seller.bean.flags.BoolFlagHolder;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.ScreenUtils;

import de.greenrobot.event.EventBus;

public class VipActivity extends BaseActivity {

	protected SimpleDraweeView avatarView;
	protected TextView nameView;
	protected LinearLayout vipLayout;
	protected TextView deadlineView;
	protected TextView levelView;
	protected SimpleDraweeView backgroundView;
	protected TextView payButton;

	/**
	 * Only VipInfoCallback sets this field, and the view updates and the click handler read it,
	 * expecting it to be set.
	 */
	Vip vip;
	/**
	 * VipActivity_ calls this once the layout is bound, and the unregister in onDestroy pairs with
	 * it.
	 */
	protected void registerEventBus() {
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Runs on the main thread for each posted BoolFlagHolder. VipPayActivity posts a true flag
	 * after a successful payment, which closes this screen as well.
	 */
	public void onEventMainThread(BoolFlagHolder holder) {
		if (holder.flag) {
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume refreshes the state after the user returns from the payment
		// screen.
		loadVipInfo();
	}

	private void loadVipInfo() {
		// Sends a GET with the member id from UserPrefs and type 2, and the reply goes to
		// VipInfoCallback.
		new RequestBuilder()
			.setUrl("https://api.seller-app.example/AppBV3/Seller/getMemberVipOpen.html")
			.addParam("memberId", UserPrefs.getUserId())
			.addParam("type", "2")
			.startGet(new VipInfoCallback(this));
	}

	final void refreshViews() {
		updateHeader();
		updateBackground();
		updatePayButton();
	}

	private void updateHeader() {
		String status = vip.getVipstate();
		// States -1 and 2 hide the header, states 1 and 9 fill it, and any other value leaves the
		// header as it was.
		if ("-1".equals(status) || "2".equals(status)) {
			vipLayout.setVisibility(View.GONE);
		} else if ("1".equals(status) || "9".equals(status)) {
			avatarView.setImageURI(Uri.parse(vip.getMemberinfo().getAvatar()));
			nameView.setText(vip.getMemberinfo().getMembername());
			// State 1 gets the vip_enable icon and an expiry-date line, while state 9 gets
			// vip_disable and a line saying the membership already expired on that date.
			if ("1".equals(status)) {
				Drawable drawable = getResources().getDrawable(R.drawable.vip_enable);
				// setCompoundDrawables draws using the drawable's own bounds, so without this call
				// the icon would have zero size.
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
				nameView.setCompoundDrawables(drawable, null, null, null);
			} else {
				Drawable drawable = getResources().getDrawable(R.drawable.vip_disable);
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
				nameView.setCompoundDrawables(drawable, null, null, null);
			}
			if ("1".equals(status)) {
				deadlineView.setText("到期时间：" + vip.getVip_end_date());
			} else {
				deadlineView.setText("已于" + vip.getVip_end_date() + "到期");
			}
			levelView.setText(vip.getLevel_title());
			vipLayout.setVisibility(View.VISIBLE);
		}
	}

	// Scales the background to the screen width, keeping the image's aspect ratio
	private void updateBackground() {
		int w = ScreenUtils.getScreenWidth(this);
		if ("1".equals(vip.getVipstate())) {
			GenericDraweeHierarchy hierarchy = backgroundView.getHierarchy();
			hierarchy.setPlaceholderImage(R.drawable.bg_vip_enable);
			backgroundView.setHierarchy(hierarchy);
			// This uses integer math; for example, a 1080-pixel-wide screen gives 1080 * 1186 /
			// 720 = 1779.
			int h = w * 1186 / 720;
			LinearLayout.LayoutParams layoutParams =
				(LinearLayout.LayoutParams) backgroundView.getLayoutParams();
			layoutParams.width = w;
			layoutParams.height = h;
			backgroundView.setLayoutParams(layoutParams);
			backgroundView.setVisibility(View.VISIBLE);
		}  else {
			GenericDraweeHierarchy hierarchy = backgroundView.getHierarchy();
			hierarchy.setPlaceholderImage(R.drawable.bg_vip_disable);
			backgroundView.setHierarchy(hierarchy);
			// Unlike state 1, this branch sets the image itself and not just the placeholder.
			backgroundView.setImageResource(R.drawable.bg_vip_disable);
			// For a 1080-pixel-wide screen, 1080 * 2071 / 720 = 3106 after truncation.
			int h = w * 2071 / 720;
			LinearLayout.LayoutParams layoutParams =
				(LinearLayout.LayoutParams) backgroundView.getLayoutParams();
			layoutParams.width = w;
			layoutParams.height = h;
			backgroundView.setLayoutParams(layoutParams);
			backgroundView.setVisibility(View.VISIBLE);
		}
	}

	private void updatePayButton() {
		String status = vip.getVipstate();
		// States -1 and 2 offer opening, state 9 offers renewal and state 1 hides the button; any
		// other state leaves the button unchanged.
		if ("-1".equals(status) || "2".equals(status)) {
			payButton.setText("开通会员");
			payButton.setVisibility(View.VISIBLE);
		} else if ("1".equals(status)) {
			payButton.setVisibility(View.GONE);
		} else if ("9".equals(status)) {
			payButton.setText("续费会员");
			payButton.setVisibility(View.VISIBLE);
		}
	}

	protected void onPayClicked() {
		String status = vip.getVipstate();
		// Both cases launch VipPayActivity_ with request code 1, passing vipStatus 0 to open or 1
		// to renew; any other state does nothing.
		if ("-1".equals(status) || "2".equals(status)) {
			VipPayActivity_.intentBuilder(VipActivity.this).setVipStatus(0).startForResult(1);
		} else if ("9".equals(status)) {
			VipPayActivity_.intentBuilder(VipActivity.this).setVipStatus(1).startForResult(1);
		}
	}
}
