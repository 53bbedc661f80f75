/*
 * Edits an existing address identified by addressId. Once views are bound, afterViews loads that
 * address from the server with a LoadAddressCallback. The user may then pick a new area through
 * AreaSelector, whose UpdateAddressAreaListener receives the choice. The save item validates the
 * fields and posts them, with the same addressId, to a SaveAddressCallback.
 */
package com.zg.cyd.seller.activity.address;

import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.AreaSelector;
import com.zg.cyd.seller.bean.bean.DetailedAddress;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;

public class UpdateAddressActivity extends BaseActivity {
    /**
     * Called from onViewChanged after the input views are found, so the fields exist by the time
     * the address is requested.
     */
    protected void afterViews() {
        loadAddress();
    }

    protected EditText mobilePhoneEdit;
    protected EditText trueNameEdit;
    protected TextView areaIdText;

    protected EditText addressEdit;

    /**
     * Uses the same rules and order as adding: name of 2–15 characters, a non-empty phone accepted
     * by StringUtils.isMobile, a chosen area, then a detail of 5–60 characters. The first failure
     * focuses its field and sets an error (or shows a toast for the area) and returns false. For
     * example, a 61-character detail shows "no more than 60".
     */
    private boolean validateInput(String trueName, String mobilePhone,
                                  String areaId, String address) {
        // 验证姓名
        if (StringUtils.isEmpty(trueName)) {
            trueNameEdit.requestFocus();
            trueNameEdit.setError("请输入姓名");
        } else if (trueName.length() < 2) {
            trueNameEdit.requestFocus();
            trueNameEdit.setError("姓名不能少于2位");
        } else if (trueName.length() > 15) {
            trueNameEdit.requestFocus();
            trueNameEdit.setError("姓名不能多于15位");
        } else
        // 验证手机号
        if (StringUtils.isEmpty(mobilePhone) || !StringUtils.isMobile(mobilePhone)) {
            mobilePhoneEdit.requestFocus();
            mobilePhoneEdit.setError("请输入正确的手机");
        } else if (StringUtils.isEmpty(areaId)) {
            ToastUtils.showToast("请选择所在区域");
        } else
        // 验证详细地址
        if (StringUtils.isEmpty(address)) {
            addressEdit.requestFocus();
            addressEdit.setError("请输入详细地址");
        } else if (address.length() < 5) {
            addressEdit.requestFocus();
            addressEdit.setError("详细地址不能少于5位");
        } else if (address.length() > 60) {
            addressEdit.requestFocus();
            addressEdit.setError("详细地址不能多于60位");
        } else {
            return true;
        }
        return false;
    }

    /**
     * While areaId is null or empty, validateInput refuses to save.
     */
    String areaId = null;
    String areaName = null;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItemCompat.setShowAsAction(menu.getItem(0), MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Unlike the add screen, this returns the base class result, which decides whether the
        // menu is displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            String trueName = trueNameEdit.getText().toString();
            String mobilePhone = mobilePhoneEdit.getText().toString();
            String address = addressEdit.getText().toString();

            if (validateInput(trueName, mobilePhone, areaId, address)) {
                // addressId is sent as text; with no extra it stays 0 and is sent as "0".
                newRequest().url("https://api.market.example/AppBV3/Seller/editAddress.html")
                        .addParam("addressId", String.valueOf(addressId))
                        .addParam("trueName", trueName).addParam("mobilePhone", mobilePhone)
                        .addParam("areaId", areaId)
                        .addParam("address", address)
                        .post(new SaveAddressCallback(this, address, mobilePhone, trueName));
            }
            // The click is consumed even when validation fails.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void showAreaPicker() {
        AreaSelector areaSelector = new AreaSelector(this);
        areaSelector.setCallback(new UpdateAddressAreaListener(this));
        areaSelector.showPicker();
    }

    /**
     * Read from the "addressId" intent extra in onCreate, before afterViews uses it.
     */
    int addressId;

    DetailedAddress detailedAddress;

    private void loadAddress() {
        // Sends only the id; LoadAddressCallback handles the response.
        newRequest().url("http://api.market.example/AppBV3/Seller/getOneAddress.html")
                .addParam("addressId", String.valueOf(addressId))
                .post(new LoadAddressCallback(this));
    }

}
