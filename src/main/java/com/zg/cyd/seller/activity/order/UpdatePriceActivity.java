/*
 * Lets the seller edit an offer: price, logistics payment mode, freight and warranty, with a live
 * price+freight=total line. The watchers and listeners attached in setupListeners recompute the
 * total through updateTotalPriceFor. trySubmit runs validateInput, and only if it passes does
 * submitOffer post the fields, with UpdatePriceCallback handling the reply. setupListeners needs
 * every view field bound first; it ends by checking codRadio and focusing the price field.
 */
package com.zg.cyd.seller.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.FormatUtils;
import com.zg.cyd.seller.util.ToastUtils;
import com.zg.cyd.seller.widget.LoadingDialog;
import com.zg.cyd.seller.widget.WrapEditText;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class UpdatePriceActivity extends BaseActivity {
    WrapEditText offerPriceInput;
    /**
     * Freight is read from this TextView both for the total and for the paid-logistics price, not
     * from logisticsPriceInput.
     */
    TextView freightView;
    LinearLayout logisticsPriceLayout;
    String offerId;
    EditText logisticsPriceInput;
    TextView totalPriceView;
    RadioGroup logisticsTypeGroup;
    RadioButton codRadio;
    RadioButton noLogisticsRadio;
    RadioButton payRadio;
    EditText warrantyInput;
    LoadingDialog loadingDialog;

    // Lets the listener classes of this package reach the private method.
    static void updateTotalPriceFor(UpdatePriceActivity activity) {
        activity.updateTotalPrice();
    }

    private void updateTotalPrice() {
        String priceText = this.offerPriceInput.getText().toString();
        String freightText = this.freightView.getText().toString();
        // The pattern ##0.00 always prints two decimals and at least one integer digit, with no
        // grouping, so 5 becomes 5.00 and 1234.5 becomes 1234.50.
        DecimalFormat format = new DecimalFormat("##0.00");
        // Empty or unparseable text counts as 0. For example, price 12.5 with blank freight shows
        // 12.50+0.00=12.50.
        float price = 0f;
        try {
            price = Float.valueOf(priceText);
        } catch(Exception e) {
        }

        float freight = 0f;
        try {
            freight = Float.valueOf(freightText);
        } catch(Exception e) {
        }

        float total = price + freight;
        this.totalPriceView.setText(format.format(price) + "+" + format.format(freight) +
                "=" + format.format(total));
    }

    private void submitOffer() {
        // The three logistics branches are exclusive. If no radio is checked, neither
        // logisticsPaymethod nor logisticsPrice is sent.
        Map<String, String> params = new HashMap<>();
        params.put("offerId", this.offerId);
        params.put("offerPrice", this.offerPriceInput.getText().toString());
        if(this.logisticsTypeGroup.getCheckedRadioButtonId() == R.id.rg_logistics_cod) {
            // Modes 2 and 3 always send price 0, whatever freight is shown. Only mode 1 below
            // sends the freightView text.
            params.put("logisticsPaymethod", "2");
            params.put("logisticsPrice", "0");
        }
        else if(this.logisticsTypeGroup.getCheckedRadioButtonId() == R.id.rg_logistics_no) {
            params.put("logisticsPaymethod", "3");
            params.put("logisticsPrice", "0");
        }
        else if(this.logisticsTypeGroup.getCheckedRadioButtonId() == R.id.rg_logistics_pay) {
            params.put("logisticsPaymethod", "1");
            params.put("logisticsPrice", this.freightView.getText().toString());
        }

        // The warranty text is sent as entered, including when it is empty.
        params.put("isWarranty", this.warrantyInput.getText().toString());
        new RequestBuilder().setUrl("http://api.autoparts.example/AppBV3/Seller/editDemandOffer.html")
                .addParams(params).startUpload(new UpdatePriceCallback(this));
    }

    /**
     * Returns true only when the price is above 0, the freight is above 0 if the pay option is
     * checked, and WrapEditText.validate passes. Any text that does not parse counts as 0.
     */
    private boolean validateInput() {
        boolean valid = false;
        String priceText = this.offerPriceInput.getText().toString();
        float price = 0f;
        try {
            price = Float.valueOf(priceText);
        } catch(Exception e) {
        }

        // !(price > 0f) also rejects NaN, so price text 0, -3 or NaN all fail here.
        if(!(price > 0f)) {
            this.offerPriceInput.requestFocus();
            this.offerPriceInput.setError("报价不能为0");
            this.offerPriceInput.validate();
        }
        else {
            if(this.logisticsTypeGroup.getCheckedRadioButtonId() == R.id.rg_logistics_pay) {
                String freightText = this.freightView.getText().toString();
                float freight = 0f;
                try {
                    freight = Float.valueOf(freightText);
                } catch(Exception e) {
                }

                // With the pay option checked, blank freight parses to 0 and hits this branch,
                // showing the toast.
                if(!(freight > 0f)) {
                    ToastUtils.showToast("自定义邮费不能为空或0");
                    // The price field is still validated, but the result does not count here.
                    this.offerPriceInput.validate();
                    return false;
                }
            }

            valid = this.offerPriceInput.validate();
        }

        return valid;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed after the parent's onDestroy, and only if it is still showing.
        if(this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    protected void setupListeners() {
        this.loadingDialog = new LoadingDialog(this);
        FormatUtils.setDecimalFilter(this.offerPriceInput);
        this.offerPriceInput.addTextChangedListener(new OfferPriceWatcher(this));
        this.freightView.addTextChangedListener(new FreightWatcher(this));
        this.logisticsTypeGroup.setOnCheckedChangeListener(new LogisticsCheckListener(this));
        this.payRadio.setOnCheckedChangeListener(new CodCheckListener(this));
        this.logisticsPriceInput.addTextChangedListener(new UpdatePriceRemarkWatcher(this));
        // Checking codRadio after the group listener is attached lets LogisticsCheckListener see
        // the initial choice.
        this.codRadio.setChecked(true);
        this.offerPriceInput.requestFocus();
    }

    /**
     * Flips the group between VISIBLE and GONE. isShown is also false when an ancestor is hidden,
     * in which case this makes the group VISIBLE.
     */
    protected void toggleLogisticsInput() {
        if(!this.logisticsTypeGroup.isShown()) {
            this.logisticsTypeGroup.setVisibility(View.VISIBLE);
        }
        else {
            this.logisticsTypeGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Validation errors are shown inside validateInput, so here a failure just skips the submit.
     */
    protected void trySubmit() {
        if(this.validateInput()) {
            this.submitOffer();
        }
    }
}
