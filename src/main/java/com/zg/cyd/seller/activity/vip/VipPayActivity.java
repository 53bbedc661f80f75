/*
 * Runs the VIP payment together with optional invoice details. A pay choice starts a chain of
 * requests in which each callback calls the next: the order number, then saving the order and
 * invoice record, then the trade number, which starts the payment. The PayListener methods finish
 * the screen. The loading dialog opens with the first request and closes on an error in either of
 * the first two requests, on resume, or on any payment outcome. The invoice form's results arrive
 * through onActivityResult.
 */
package com.zg.cyd.seller.activity.vip;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.VipOrderNum;
import com.zg.cyd.seller.bean.flags.BoolFlagHolder;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.pay.alipay.PayListener;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;
import com.zg.cyd.seller.widget.LoadingDialog;

import de.greenrobot.event.EventBus;

public class VipPayActivity extends BaseActivity implements PayListener {

	protected TextView companyView;
	protected TextView nameView;
	protected TextView phoneView;
	protected TextView addressView;
	protected Toolbar toolbar10;

	protected LinearLayout insertInvoiceLayout;
	protected LinearLayout invoiceInfoLayout;

	/**
	 * Set from the vipStatus extra; 0 titles the screen for opening and 1 titles it for renewal.
	 */
	protected int vipStatus;
	/**
	 * VipOrderNumCallback fills this field, and saveVipRecord and fetchOutTradeNo read it, so both
	 * must run after that response.
	 */
	VipOrderNum orderNum;

	/**
	 * initViews creates the dialog, so this field is null until the layout is bound.
	 */
	LoadingDialog loadingDialog;

	protected void initViews() {
		setSupportActionBar(toolbar10);
		if (vipStatus == 0) {
			toolbar10.setTitle("开通星辰会员");
		} else if (vipStatus == 1) {
			toolbar10.setTitle("续费星辰会员");
		}
		loadingDialog = new LoadingDialog(this);
	}

	protected void payWithAlipay() {
		fetchOrderNumber(0);
	}

	/**
	 * The payType value (0 or 1) passes unchanged through all three callbacks, and
	 * OutTradeNoCallback uses it to choose the payment route.
	 */
	private void fetchOrderNumber(int payType) {
		new RequestBuilder()
			.setUrl("https://api.seller-app.example/AppBV3/Seller/getMemberVipRecord.html")
			.addParam("memberId", UserPrefs.getUserId())
			.addParam("type", "2")
			.startGet(new VipOrderNumCallback(this, payType));
	}

	void saveVipRecord(final int payType) {
		String company = companyView.getText().toString();
		String name = nameView.getText().toString();
		String phone = phoneView.getText().toString();
		String address = addressView.getText().toString();
		// Only the title decides the invoice flag: empty company text sends "0" and anything else
		// sends "1", whatever the other fields hold.
		String isInvoice = StringUtils.isEmpty(company) ? "0" : "1";
		new RequestBuilder()
			.setUrl("https://api.seller-app.example/AppBV3/Seller/saveMemberVipRecord.html")
			.addParam("memberId", UserPrefs.getUserId())
			.addParam("type", "2")
			.addParam("orderNumber", orderNum.getOrder_number())
			.addParam("isInvoice", isInvoice)
			.addParam("invoiceTitle", company)
			.addParam("invoiceAuthor", name)
			.addParam("mobile", phone)
			.addParam("address", address)
			.addParam("vipLevel", orderNum.getVip_level())
			.startUpload(new InvoiceRecordCallback(this, payType));
	}

	protected void payWithWechat() {
		fetchOrderNumber(1);
	}

	protected void openInvoiceWrite() {
		// New invoices use request code 0 and openInvoiceEdit uses 1; onActivityResult treats both
		// the same way.
		InvoiceWriteActivity_.intentBuilder(this).setInvoiceStatus(0).startForResult(0);
	}

	protected void openInvoiceEdit() {
		// The current texts prefill the form, so editing starts from the values the form last
		// returned.
		String company = companyView.getText().toString();
		String name = nameView.getText().toString();
		String phone = phoneView.getText().toString();
		String address = addressView.getText().toString();
		InvoiceWriteActivity_.intentBuilder(this).setInvoiceStatus(1).setCompany(company)
			.setName(name).setPhone(phone).setAddress(address).startForResult(1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 0:
			case 1:
				// Cancelling the form, or returning without data, leaves the invoice views as they
				// were.
				if (resultCode == RESULT_OK && data != null) {
					// After the first successful return, the add prompt is hidden and the details
					// panel is shown.
					insertInvoiceLayout.setVisibility(View.GONE);
					invoiceInfoLayout.setVisibility(View.VISIBLE);

					companyView.setText(data.getStringExtra("company"));
					nameView.setText(data.getStringExtra("name"));
					phoneView.setText(data.getStringExtra("phone"));
					addressView.setText(data.getStringExtra("address"));
				}
				break;
		}
	}

	@Override
	protected void onResume() {
		// Closes a dialog left open while another screen was in front; the null check covers a
		// resume before initViews has created the dialog.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		super.onResume();
	}

	final void fetchOutTradeNo(final int payType) {
		new RequestBuilder()
			.setUrl("https://api.seller-app.example/AppBV3/Seller/getOutTradeNo.html")
			.addParam("memberId", UserPrefs.getUserId())
			.addParam("orderId", orderNum.getOrder_number())
			.addParam("orderType", "vip")
			.startUpload(new OutTradeNoCallback(this, payType));
	}

	@Override
	public void onPaySuccess() {
		ToastUtils.showToast("支付成功");
		loadingDialog.dismiss();
		// Posting a true flag tells VipActivity to close itself as well.
		EventBus.getDefault().post(new BoolFlagHolder(true));
		finish();
	}

	@Override
	public void onPayFailure() {
		ToastUtils.showToast("支付失败");
		loadingDialog.dismiss();
		finish();
	}

	@Override
	public void onPayConfirming() {
		ToastUtils.showToast("支付确认中,请耐心等待，请勿重复支付");
		loadingDialog.dismiss();
		finish();
	}
}
