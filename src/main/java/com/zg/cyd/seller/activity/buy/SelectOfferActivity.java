/*
 * Final step of choosing an offer. initView loads the default delivery address, and both that
 * callback and incoming messages feed updateAddressView, which shows the address and stores its
 * id, or resets addressId to 0 and hides the block. An addressId of 0 means no address, so
 * confirmSelect refuses to continue and goAddressPage opens the add page instead of the list. With
 * an address, confirmSelect shows a confirmation dialog whose submit button leads to
 * submitSelection, posting the demand, offer and address ids.
 */
package com.zg.cyd.seller.activity.buy;

import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.address.AddAddressActivity_;
import com.zg.cyd.seller.activity.address.ReceivingAddressActivity_;
import com.zg.cyd.seller.bean.bean.Address;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.bean.Offer;
import com.zg.cyd.seller.util.ToastUtils;
import com.zg.cyd.seller.widget.LoadingDialog;

/**
 * 采购需求-》报价列表-》报价详情-》提交页面
 */
public class SelectOfferActivity extends BaseActivity {

	TextView nameText;
	TextView addressText;
	TextView phoneText;
	TextView actionText;
	LinearLayout addressLayout;

	Demand demand;
	Offer offer; 
	
	/** 读取对话框 */
	LoadingDialog loadingDialog;
	/** 收货地址信息ID */
	private int addressId;

	protected void initView() {
		loadDefaultAddress();
	}

	/** 供回调类更新收货地址显示 */
	static void dispatchUpdateAddressView(SelectOfferActivity activity, Address address) {
		activity.updateAddressView(address);
	}

	/** 加载默认收货地址 */
	private void loadDefaultAddress() {
		// The dialog is created here, so it exists from the moment the address request starts.
		loadingDialog = new LoadingDialog(this);
		newRequest().url("http://api.shop.example/AppBV3/Seller/getDefaultAddress.html")
		.load(new SelectOfferAddressCallback(this));
	}

	/** 更新收货地址显示 @param address */
	private void updateAddressView(Address address) {
		if (null != address && !address.isEmpty()) {
			//显示默认地址区域
			addressLayout.setVisibility(View.VISIBLE);
			//显示更换收货地址
			actionText.setText("更换收货地址");
			addressId = address.getAddress_id();
			nameText.setText(address.getTrue_name());
			addressText.setText(address.getAddress());
			phoneText.setText(address.getMob_phone());
		} else {
			// A null or empty address resets the id to 0, the value that confirmSelect and
			// goAddressPage treat as no address.
			addressId = 0;
			addressLayout.setVisibility(View.GONE);
			//显示添加收货地址
			actionText.setText("添加收货地址");
		}
	}

	/** 显示选购对话框 */
	private void showSelectDialog() {
		//填充对话框的布局
		View dialogView = getLayoutInflater().inflate(R.layout.dialog_select_offer,
				null);
		//初始化AlertDialog.Builder的对象
		AlertDialog.Builder builder = new AlertDialog.Builder(this,
				R.style.TransparencyAlertDialogStyle);
		//给AlertDialog.Builder对象设置属性
		builder.setView(dialogView);
		//创建对话框
		final AlertDialog dialog = builder.create();
		//显示对话框
		dialog.show();
		//点击提交购买后 页面提示
		((TextView) dialogView.findViewById(R.id.select_offer_hint))
				.setText(getString(R.string.select_offer_hint,
						offer.getSeller_name()));
		//对话框注册监听器-》提交
		final View.OnClickListener submitListener = new SelectOfferRefreshListener(this);
		// Dismisses the dialog before delegating, so the confirmation closes whatever
		// submitListener then does.
		dialogView.findViewById(R.id.select_offer_submit)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						submitListener.onClick(v);
					}
				});
		//对话框注册监听器-》取消
		dialogView.findViewById(R.id.select_offer_cancel)
				.setOnClickListener(new DialogDismissListener(this, dialog));
	}

	@Override
	public int[] getMessageIds() {
		// All three ids are handled identically by handleMessage.
		return new int[] { 6,
				7,
				8 };
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		// obj is cast to Address whatever the id, and a null obj hides the address block and
		// resets addressId.
		Address address = (Address) message.obj;
		updateAddressView(address);
	}

	/** 提交选择的报价 */
	final void submitSelection() {
		newRequest().url(
				"http://api.shop.example/AppBV3/Seller/selectDemandOffer.html")
				.param("demandId", demand.getDemand_id())
				.param("offerId", offer.getOffer_id())
				.param("addressId", String.valueOf(addressId))
				.submit(new SelectOfferResultCallback(this));
	}

	protected void goAddressPage() {
		if (0 == addressId) {
			AddAddressActivity_.builder(SelectOfferActivity.this)
					.start();
		} else {
			// The list opens in select mode with the current address preselected.
			ReceivingAddressActivity_.builder(SelectOfferActivity.this)
					.setSelect(true).setSelectedAddressId(addressId).start();
		}
	}

	protected void confirmSelect() {
		if (0 == addressId) {
			ToastUtils.showToast("请选择收货地址");
		} else {
			showSelectDialog();
		}
	}
}
