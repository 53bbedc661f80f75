/*
 * Lets the user change the password. The three text fields are checked when the menu's confirm
 * item is tapped, and only a passing check sends the old and new values through newRequest to
 * UpdatePasswordCallback. The fields and the loading dialog are assigned by the subclass once the
 * layout is set, so validation and submission depend on that having happened.
 */
package com.zg.cyd.seller.activity.account;

import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.LoadingDialog;

/**
 * 修改密码
 */
public class UpdatePasswordActivity extends BaseActivity {

	EditText oldPasswordInput;
	EditText newPasswordInput;
	EditText confirmPasswordInput;

	LoadingDialog loadingDialog;

	protected void initLoadingDialog() {
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setMessage("修改密码中...");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_confirm, menu);
		// The menu's first item is forced into the action bar so that confirm is always visible.
		MenuItemCompat.setShowAsAction(menu.getItem(0), MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.menu_confirm) {
			if (validateInput()) {
				submitPassword();
			}
		}
		// super is called whether or not the confirm item matched.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Checks stop at the first failure, which gets focus and an error. Example: old "a", new "b"
	 * and confirm "c" pass the first two checks, and the confirm field is marked.
	 */
	private boolean validateInput() {
		boolean isValid = false;
		String oldPassword = oldPasswordInput.getText().toString();
		String newPassword = newPasswordInput.getText().toString();
		String confirmPassword = confirmPasswordInput.getText().toString();
		if (StringUtils.isEmpty(oldPassword)) {
			oldPasswordInput.requestFocus();
			oldPasswordInput.setError("请输入原密码");
		} else if (StringUtils.isEmpty(newPassword)) {
			newPasswordInput.requestFocus();
			newPasswordInput.setError("请输入新密码");
		} else if (StringUtils.isEmpty(confirmPassword) || !newPassword.equals(confirmPassword)) {
			confirmPasswordInput.requestFocus();
			confirmPasswordInput.setError("两次输入的密码不一致");
		} else {
			isValid = true;
		}
		return isValid;
	}

	private void submitPassword() {
		// Values are read again from the fields rather than passed on from validateInput; the
		// confirm value is not sent.
		String oldPassword = oldPasswordInput.getText().toString();
		String newPassword = newPasswordInput.getText().toString();
		newRequest().setUrl("http://api.sellerapp.example/AppBV3/Seller/editPwd.html").addParam("oldPwd", oldPassword).addParam("newPwd", newPassword)
				.startUpload(new UpdatePasswordCallback(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The loading dialog is closed if it is still showing when the activity goes away.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
}
