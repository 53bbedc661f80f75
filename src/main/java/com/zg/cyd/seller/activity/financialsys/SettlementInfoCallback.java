/*
 * Handles the result of a settlement-info request made for FinancialActivity. The activity's
 * loading dialog is shown before the request and dismissed after it. On success, the payee flag
 * and the pending amount decide whether the confirm screen opens with the payee's details, opens
 * with only the amount, or does not open.
 */
package com.zg.cyd.seller.activity.financialsys;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.CheckSettleData;
import com.zg.cyd.seller.http.callback.ResultCallback;

class SettlementInfoCallback extends ResultCallback<CheckSettleData> {
    final FinancialActivity activity;

    SettlementInfoCallback(FinancialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onBefore(Request request) {
        // The loading dialog opens before the request is sent and closes in onAfter.
        super.onBefore(request);
        activity.loadingDialog.show();
    }

    @Override
    public void onError(Request request, Exception e) {
        // Only the superclass handles errors here; the success screen is not opened.
        super.onError(request, e);

    }

    @Override
    public void onSuccess(CheckSettleData checkSettleData) {

        String kefuTel = checkSettleData.getData().getKefu_tel();
        String alipay_account_name = checkSettleData.getData().getAlipay_receivables_name();
        String alipay_account_code = checkSettleData.getData().getAlipay_account_number();

        // The flag is compared as the string "true", so any other value takes the branch that
        // opens the screen without payee details.
        if (checkSettleData.getData().getIs_payee_info().equals("true")) {
            // The decimal point is dropped and the rest parsed as a long: "0.00" gives 0 and
            // nothing opens, while "12.50" gives 1250 and the screen opens. Text that is not a
            // number makes parseLong throw.
            if (Long.parseLong(activity.pendingSettlementAmount.replace(".", "")) != 0) {
                // 睡眠1000ms，再跳转页面
                try {
                    // Blocks the calling thread for 1000 ms before the next screen starts.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // With payee details present, the screen opens with isPass 1, the account name and
                // number, the amount and the service phone, and a result is expected under request
                // code 1.
                FinancialEnsureSuccessActivity_.intentBuilder(activity)
                        .withIsPass(1)
                        .withName(alipay_account_name)
                        .withCode(alipay_account_code)
                        .withAmount(activity.pendingSettlementAmount)
                        .withTel(kefuTel)
                        .startForResult(1);
            }
        } else {
            // Without payee details, the screen opens with isPass 0, the amount and the service
            // phone, and no result is expected.
            FinancialEnsureSuccessActivity_.intentBuilder(activity)
                    .withIsPass(0)
                    .withAmount(activity.pendingSettlementAmount)
                    .withTel(kefuTel)
                    .start();
        }
    }

}
