/*
 * Confirms a settlement request with the seller. showSettlementState fills the page from the
 * fields loaded from the intent. It shows either a prompt to call customer service when no payee
 * details exist, or the payee name, code and amount. The confirm button sends the apply request
 * only when status is 1, and cancel closes the page.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.widget.LoadingDialog;

public class FinancialEnsureSuccessActivity extends BaseActivity {
    String code;
    int status; //为 0 时未填写收款信息, 为 1 时可申请结算
    String amount;
    String name;
    String customerServicePhone;

    LinearLayout rootLayout2;
    LinearLayout upInfoLayout;
    LinearLayout downInfoLayout;
    LinearLayout phoneLayout;
    LinearLayout warningLayout;
    TextView nameText;
    TextView codeText;
    TextView phoneDetailText;
    TextView phoneWarningText;
    TextView amountText;
    Button cancelButton;
    Button successButton;

    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ensure_cancel:
                finish();
                break;
            case R.id.ensure_success:
                // Any status other than 1, including the default 0, marks phoneDetailText with an
                // error instead of sending.
                if (status == 1) {
                    requestApplySettlement();
                } else {
                    phoneDetailText.setError("!");
                }
                break;
        }
    }

    protected void showSettlementState(){
        // The dialog is built here, with its message, before any request can be sent.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("数据提交中");
        String nullInfoStr;
        // Only 0 takes this branch; every other value, including values other than 1, shows the
        // payee details.
        if(status == 0){
        	amountText.setText(amount);
            nullInfoStr = "您还未填写收款信息,"+"为了您的资金安全,"+"请联系客服填写"+"\n"+"客服电话:"+customerServicePhone;
            phoneDetailText.setText(nullInfoStr);
            phoneLayout.setVisibility(View.VISIBLE);
            // The confirm button is greyed but stays clickable, and a click lands in the error
            // branch of onViewClicked.
            successButton.setBackgroundResource(R.color.text_gray);
            successButton.setTextColor(getResources().getColor(R.color.colorWhite));
        }else{
            nameText.setText(name);
            codeText.setText(code);
            amountText.setText(amount);
            String warningStr = "如需修改收款人信息,"+"请联系客服"+" "+customerServicePhone;
            phoneWarningText.setText(warningStr);
            upInfoLayout.setVisibility(View.VISIBLE);
            downInfoLayout.setVisibility(View.VISIBLE);
            warningLayout.setVisibility(View.VISIBLE);
        }
        rootLayout2.setVisibility(View.VISIBLE);
    }

    LoadingDialog loadingDialog;

    /**
     * 申请结算
     */
    private  void requestApplySettlement(){
        // Sends the seller id and the order type need; FinancialEnsureSuccessCallback receives the
        // reply.
        newRequest().url("http://api.seller.example/AppBV3/Seller/applySettlement.html")
                .addParam("sellerId", UserPrefs.getUserId())
                .addParam("orderType", "need")
                .execute(new FinancialEnsureSuccessCallback(this));

    }
}
