/*
 * Lets the seller write a reason and request a refund for one order. setupInput titles the screen,
 * prepares a loading dialog and attaches a text watcher; it needs reasonInput to be bound first.
 * The upload menu item then calls submitRefund. An empty reason only focuses the field and shows
 * an error; otherwise orderId and the reason are posted, with RefundCallback handling the reply.
 */
package com.zg.cyd.seller.activity.order;

import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.LoadingDialog;

public class OrderRefundActivity extends BaseActivity {
    EditText reasonInput;
    String orderId;
    /**
     * The default label 退款 (refund) is joined into the title, hint, dialog message and error text,
     * and a title extra can replace it.
     */
    String title = "退款";
    TextView textCounter;
    LoadingDialog loadingDialog;

    private void submitRefund() {
        String reason = this.reasonInput.getText().toString();
        // Only an empty reason is rejected here, and the request is not sent in that case.
        if (StringUtils.isEmpty(reason)) {
            this.reasonInput.requestFocus();
            this.reasonInput.setError("请填写" + this.title + "理由");
        } else {
            this.newRequest().setUrl("http://api.autoparts.example/AppBV3/Seller/applyDemandRefund.html")
                    .addParam("orderId", this.orderId).addParam("reason", reason).startUpload(new
                    RefundCallback(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_upload, menu);
        // Applies show-as-action value 2 to the first inflated menu item.
        MenuItemCompat.setShowAsAction(menu.getItem(0), 2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.require_upload) {
            this.submitRefund();
        }

        // The parent handler also runs after a submit, so it sees every item.
        return super.onOptionsItemSelected(item);
    }

    protected void setupInput() {
        this.getSupportActionBar().setTitle("申请" + this.title);
        this.loadingDialog = new LoadingDialog(this);
        this.loadingDialog.setMessage("申请" + this.title + "中...");
        this.reasonInput.setHint("请输入" + this.title + "原因");
        this.reasonInput.addTextChangedListener(new RefundRemarkWatcher(this));
    }
}
