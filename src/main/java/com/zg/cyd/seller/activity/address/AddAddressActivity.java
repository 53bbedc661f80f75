/*
 * Collects a new address (name, phone, area and detail), checks it locally and posts it to the
 * server. The area is not typed: showAreaPicker opens an AreaSelector, and its
 * AddAddressAreaListener fills areaId and areaName. The save menu item reads the three text fields
 * and runs validateInput. Only when that passes does it send the request, with an
 * AddAddressCallback that also receives the typed values.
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
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;

public class AddAddressActivity extends BaseActivity {

    protected EditText trueNameEdit;
    protected EditText mobilePhoneEdit;
    protected TextView areaIdText;
    protected EditText addressEdit;

    /**
     * Checks the fields in the order name, phone, area, detail and stops at the first failure.
     * That field gets focus and an error; the area has no field, so it gets a toast instead.
     * Example: name "Li" passes the 2–15 range, but a 4-character detail fails with "no fewer than
     * 5". Lengths are String.length() counts.
     */
    private boolean validateInput(String trueName, String mobilePhone, String areaId, String address) {

        boolean valid = false;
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
            valid = true;
        }
        return valid;
    }

    /**
     * AddAddressAreaListener sets both together. areaId is what the server receives; areaName is
     * only displayed and later prefixed to the address in AddAddressCallback. Both stay null until
     * an area is picked, and validateInput rejects a null area.
     */
    String areaId = null;
    String areaName = null;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_address, menu);
        // Forces the first item of the inflated menu into the action bar instead of the overflow.
        MenuItem item = menu.getItem(0);
        MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_address_finish) {
            String trueName = trueNameEdit.getText().toString();
            String mobilePhone = mobilePhoneEdit.getText().toString();
            String address = addressEdit.getText().toString();

            // areaId is the field set by the picker, not text read from a view.
            if (validateInput(trueName, mobilePhone, areaId, address)) {
                newRequest().url("https://api.market.example/AppBV3/Seller/addAddress.html").addParam("trueName", trueName)
                        .addParam("mobilePhone", mobilePhone).addParam("areaId", areaId)
                        .addParam("address", address)
                        .post(new AddAddressCallback(this, address, mobilePhone, trueName));
            }
            // The click is consumed even when validation fails, so the base class never sees it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void showAreaPicker() {
        AreaSelector areaSelector = new AreaSelector(this);
        areaSelector.setCallback(new AddAddressAreaListener(this));
        areaSelector.showPicker();
    }
}
