/*
 * Click listener that asks for confirmation before calling a number. An empty number shows a
 * toast. Otherwise a dialog with cancel and confirm buttons appears, and CallConfirmListener dials
 * on confirm.
 */
package com.zg.cyd.seller.listener;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;

/**
 * 拨打电话的监听
 */
public class CallPhoneClickListener implements View.OnClickListener {
	/**
	 * Package-visible so that CallConfirmListener can read the context and the number.
	 */
	Context context;
	String phone;

	public CallPhoneClickListener(Context context, String phone) {
		this.context = context;
		this.phone = phone;
	}

	@Override
	public void onClick(View v) {
		if (StringUtils.isEmpty(phone)) {
			ToastUtils.showToast("暂无联系方式");
		} else {
			AlertDialog.Builder dialog = new AlertDialog.Builder(context,R.style.MyAlertDialogStyle);
			dialog.setTitle("提示").setMessage("是否拨打电话：" + phone + "？").setNegativeButton("取消", null)
					.setPositiveButton("确定", new CallConfirmListener(this));
			dialog.show();
		}
	}
}
