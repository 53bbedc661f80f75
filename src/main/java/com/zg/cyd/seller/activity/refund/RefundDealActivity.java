/*
 * Screen where a seller agrees to or refuses a refund or a goods return on one order. orderId and
 * refundType must be set before initRefundView runs. initRefundView titles the toolbar, buttons
 * and loading dialog for the type, then makes the root layout visible. Both submit methods require
 * a written reason and post the same request, differing only in handleType and the callback that
 * handles the reply.
 */
package com.zg.cyd.seller.activity.refund;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.LoadingDialog;

public class RefundDealActivity extends BaseActivity {
    /**
     * Only 1 and 2 are handled; any other value stops initRefundView before the layout is shown.
     */
    protected int refundType;
    protected String orderId;

    protected RelativeLayout rootLayout3;
    protected Toolbar toolbar3;
    protected EditText contentInput;
    protected TextView numberText;
    protected Button agreeButton;
    protected Button disagreeButton;

    LoadingDialog loadingDialog;

    protected void initRefundView() {

        // With no order id nothing is set up, and the root layout is never made visible.
        if (orderId == null) {
            return;
        }
        loadingDialog = new LoadingDialog(this);
        // 1: refund, 2: return of goods
        switch (refundType) {
            case 1:
                toolbar3.setTitle("退款处理");
                agreeButton.setText("同意退款");
                disagreeButton.setText("不同意退款");
                loadingDialog.setMessage("正在处理退款");
                break;
            case 2:
                toolbar3.setTitle("退货处理");
                agreeButton.setText("同意退货");
                disagreeButton.setText("不同意退货");
                loadingDialog.setMessage("正在处理退货");
                break;
            // An unknown type returns before the action bar, the reason watcher and visibility are
            // set.
            default:
                return;
        }
        setSupportActionBar(toolbar3);
        contentInput.addTextChangedListener(new ReasonTextWatcher(this));

        rootLayout3.setVisibility(View.VISIBLE);
    }

    protected void submitAgree() {
        if (orderId == null) {
            return;
        }
        final String content = contentInput.getText().toString();
        // An empty reason puts the focus and an error on the input instead of sending the request.
        if (StringUtils.isEmpty(content)) {
            contentInput.requestFocus();
            contentInput.setError("请填写理由");
            return;
        }
        // handleType 1 marks agreement; submitDisagree sends 2 with the same order id and reason.
        new RequestBuilder()
                .url("https://api.partsmarket.example/AppBV3/Seller/handleRefund.html")
                .param("orderId", orderId)
                .param("handleType", "1")
                .param("sellerReason", content)
                .execute(new DealSubmitCallback(this));
    }

    protected void submitDisagree() {
        if (orderId == null) {
            return;
        }
        final String content = contentInput.getText().toString();
        if (StringUtils.isEmpty(content)) {
            contentInput.requestFocus();
            contentInput.setError("请填写理由");
            return;
        }
        new RequestBuilder()
                .url("https://api.partsmarket.example/AppBV3/Seller/handleRefund.html")
                .param("orderId", orderId)
                .param("handleType", "2")
                .param("sellerReason", content)
                .execute(new DealSubmitRetryCallback(this));
    }
}
