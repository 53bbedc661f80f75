/*
 * Shows the seller's settlement summary and lets the seller start a settlement. initPage registers
 * for events, prepares a loading dialog and requests the summary; showFinancialData then copies
 * the data field into the views. The settle button asks for settlement details only when the
 * displayed amount is not zero. A true BoolFlagHolder2 event reloads the summary. EventBus
 * registration in initPage is matched by unregistration in onDestroy.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.flags.BoolFlagHolder2;
import com.zg.cyd.seller.bean.result.FinancialCenterData;
import com.zg.cyd.seller.util.FormatUtils;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.LoadingDialog;
import com.zg.cyd.seller.widget.RiseNumberTextView;

import de.greenrobot.event.EventBus;

/**
 * 财务管理页面
 */
public class FinancialActivity extends BaseActivity {

    /** 可结算金额*/
    TextView priceText;

    /** 收入笔数*/
    TextView incomeNumText;

    /** 收入金额*/
    TextView incomeAmountText;

    /** 已结算笔数*/
    TextView settledNumText;

    /** 已结算金额*/
    TextView settledAmountText;

    /** 待平台结算笔数*/
    TextView pendingPlatformNumText;

    /** 待平台结算金额*/
    RiseNumberTextView pendingPlatformAmountView;

    /** 资金冻结笔数*/
    TextView freezeNumText;

    /** 资金冻结金额*/
    TextView freezeAmountText;

    /** 已退款笔数*/
    TextView refundedNumText;

    /** 已退款金额*/
    TextView refundedAmountText;

    /** 查看收支明细*/
    RelativeLayout detailLayout;

    /**
     * Raw settlement amount text, shown as-is in priceText and read back later by the settle
     * button.
     */
    String pendingSettlementAmount;

    /**
     * Summary response; it must be set before showFinancialData runs.
     */
    FinancialCenterData data;

    LoadingDialog loadingDialog;

    String extraText;

    /**
     * Raw pending platform count and amount kept from the last summary.
     */
    private String pendingPlatformSettlementNum;
    private String pendingPlatformAmount;

    protected void onViewClicked(View v) {
        switch (v.getId()) {
            //结算
            case R.id.btn_financial_settlement:
                String availablePriceString = priceText.getText().toString();
                if (!StringUtils.isEmpty(availablePriceString)) {
                    // Removing the dot turns the text into whole digits, so 12.50 becomes 1250 and
                    // 0.00 becomes 0; only a non-zero result sends the request. Text with any
                    // other non-digit character makes parseLong throw.
                    double availablePrice = Long.parseLong(availablePriceString.replace(".", ""));
                    if (availablePrice != 0) {
                        requestSettlementInfo();
                    }
                }

                break;
            //跳转收支明细
            case R.id.rl_to_financial_detail:
                FinancialRecordActivity_.intentBuilder(this).start();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(BoolFlagHolder2 bool) {
        // Only a true flag triggers a reload; false events are ignored.
        if (bool.flag) {
            requestSettlementCenter();
        }
    }

    protected void initPage() {
        // Registers this activity for onEventMainThread callbacks, which EventBus delivers on the
        // main thread.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("获取数据中..");
        requestSettlementCenter();
    }



    /**
     * 获取资金结算中心数据
     */
    private void requestSettlementCenter() {
        // Sends the seller id and the order type need; the reply goes to a FinancialCenterCallback
        // bound to this activity.
        newRequest().url("http://api.seller.example/AppBV3/Seller/getSettlementCenter.html")
                .addParam("sellerId", UserPrefs.getUserId())
                .addParam("orderType", "need")
                .execute(new FinancialCenterCallback(this));
    }

    /**
     * 获取结算说明数据
     */
    private  void requestSettlementInfo(){
        // Uses the same parameters as the summary request, but the reply is handled by
        // SettlementInfoCallback.
        newRequest().url("http://api.seller.example/AppBV3/Seller/getSettlementInfo.html")
                .addParam("sellerId", UserPrefs.getUserId())
                .addParam("orderType", "need")
                .execute(new SettlementInfoCallback(this));
    }

    /**
     * 解析收支明细数据
     */
    final void showFinancialData() {
        try {

            // Each amount string is parsed with Double.parseDouble and then formatted. A null data
            // or a non-numeric amount throws and is caught below, and any view not yet set keeps
            // its earlier text.
            pendingSettlementAmount = data.getData().getPending_settlement_amount();

            //收入笔数,金额
            String incomeNumStr = "收入"+" "+data.getData().getIncome_num()+" "+"笔";
            String incomeAmountStr = data.getData().getIncome_amount();

            //已结算笔数,金额
            String settledNumStr = "已结算"+" "+data.getData().getSettled_num()+" "+"笔";
            String settledAmountStr = data.getData().getSettled_amount();

            //待平台结算笔数,金额
            pendingPlatformSettlementNum = data.getData().getPending_platform_settlement_num();
            // Counts appear between the label and the unit, so a count of 3 reads 待平台结算 3 笔.
            String pendingPlatformNumStr = "待平台结算"+" "+data.getData().getPending_platform_settlement_num()+" "+"笔";
            pendingPlatformAmount = data.getData().getPending_platform_settlement_amount();

            //资金冻结笔数金额
            String freezeNumStr = "资金冻结"+" "+data.getData().getFreeze_num()+" "+"笔";
            String freezeAmountStr = data.getData().getFreeze_amount();

            //已退款笔数,金额
            String refundedNumStr = "已退款"+" "+data.getData().getRefunded_num()+" "+"笔";
            String refundedAmountStr = data.getData().getRefunded_amount();

            // Set unformatted; the settle button later parses exactly this text.
            priceText.setText(pendingSettlementAmount);

            incomeNumText.setText(incomeNumStr);
            incomeAmountText.setText("共"+" "+FormatUtils.formatNumber(Double.parseDouble(incomeAmountStr))+" "+"元");

            settledNumText.setText(settledNumStr);
            settledAmountText.setText("共"+" "+FormatUtils.formatNumber(Double.parseDouble(settledAmountStr))+" "+"元");

            pendingPlatformNumText.setText(pendingPlatformNumStr);
            // This view gets only the formatted number, without the 共 and 元 wrapping used for the
            // other amounts.
            pendingPlatformAmountView.setText(FormatUtils.formatNumber(Double.parseDouble(pendingPlatformAmount)));

            freezeNumText.setText(freezeNumStr);
            freezeAmountText.setText("共"+" "+FormatUtils.formatNumber(Double.parseDouble(freezeAmountStr))+" "+"元");

            refundedNumText.setText(refundedNumStr);
            refundedAmountText.setText("共"+" "+FormatUtils.formatNumber(Double.parseDouble(refundedAmountStr))+" "+"元");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
