/*
 * Collects a logistics company and a logistics number for an order and submits them. The menu's
 * upload item checks both fields. If they pass, it sends them with the order id as an upload
 * request, and the SendOutResultCallback drives the loading dialog. The subclass SendOutActivity_
 * assigns the input views and orderId and calls initDialog before the user can act.
 */
package com.zg.cyd.seller.activity.buy;

import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.LoadingDialog;

public class SendOutActivity extends BaseActivity {

    EditText logisticsCompanyInput;

    EditText logisticsNumberInput;

    String orderId;

    LoadingDialog loadingDialog;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_upload, menu);
        MenuItemCompat.setShowAsAction(menu.getItem(0), 2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initDialog never ran.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void initDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("确认发货中...");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Thanks to short-circuit evaluation, validateInput runs only for the upload item, and
        // every item still reaches the superclass handler.
        if (item.getItemId() == R.id.require_upload && validateInput()) {
            sendGoods();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the company first. If both fields are empty, only the company field gets focus and an
     * error. The number is checked only once the company is filled in.
     */
    private boolean validateInput() {
        String logisticsCompany = logisticsCompanyInput.getText().toString();
        String logisticsNumber = logisticsNumberInput.getText().toString();
        boolean valid = false;
        if (StringUtils.isEmpty(logisticsCompany)) {
            logisticsCompanyInput.requestFocus();
            logisticsCompanyInput.setError("请填写物流公司");
        } else if (StringUtils.isEmpty(logisticsNumber)) {
            logisticsNumberInput.requestFocus();
            logisticsNumberInput.setError("请填写物流订单号或快递员号码");
        } else {
            valid = true;
        }

        return valid;
    }

    private void sendGoods() {
        // The text is read again here, so it is the same text validateInput has just checked.
        String logisticsCompany = logisticsCompanyInput.getText().toString();
        String logisticsNumber = logisticsNumberInput.getText().toString();

        newRequest().setUrl("http://api.partsmall.example/AppBV3/Seller/sendGoods.html")
                .addParam("orderId", orderId)
                .addParam("logisticsCompany", logisticsCompany)
                .addParam("logisticsNumberTel", logisticsNumber)
                .startUpload(new SendOutResultCallback(this));
    }

}
