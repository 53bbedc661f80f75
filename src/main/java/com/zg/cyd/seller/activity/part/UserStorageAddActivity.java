/*
 * Form that adds a part, known by its part number, to the seller's storage with a price for each
 * of three sources. Each source has a checkbox and a price box. A subclass binds the views, reads
 * partsNumber from the intent and calls setupPriceInputs. Pressing the add button calls submit,
 * which checks for a logged-in member and runs validateAndFill. Only when every checked source has
 * a nonzero price does it upload the parameters, with UserStorageAddCallback handling the reply.
 */
package com.zg.cyd.seller.activity.part;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.FormatUtils;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class UserStorageAddActivity extends BaseActivity {
    /**
     * Sent as parts_number; stays null when the intent carries no such extra.
     */
    protected String partsNumber;
    protected int position;

    /**
     * A checked box means that source is offered, and its matching price box then becomes
     * required.
     */
    protected CheckBox originalCheckBox;
    protected CheckBox accessoryCheckBox;
    protected CheckBox teardownCheckBox;

    protected EditText originalPriceEdit;
    protected EditText accessoryPriceEdit;
    protected EditText teardownPriceEdit;

    protected TextView addButton;

    /**
     * Gives all three price boxes the same decimal filter and focus listener; it must run after
     * the views are bound, because it works on the current field values.
     */
    protected void setupPriceInputs() {
        FormatUtils.setDecimalFilter(originalPriceEdit);
        FormatUtils.setDecimalFilter(accessoryPriceEdit);
        FormatUtils.setDecimalFilter(teardownPriceEdit);
        FormatUtils.setDecimalFocusListener(originalPriceEdit);
        FormatUtils.setDecimalFocusListener(accessoryPriceEdit);
        FormatUtils.setDecimalFocusListener(teardownPriceEdit);
    }

    protected void submit() {
        // A TextView cannot take focus in touch mode by default, so both flags are set before
        // requestFocus; this moves focus off any price box still being edited before its text is
        // read.
        addButton.setFocusable(true);
        addButton.setFocusableInTouchMode(true);
        addButton.requestFocus();
        Map<String, String> params = new HashMap<>();
        String memberId = UserPrefs.getUserId();
        // With no stored member id the login screen opens and nothing is sent.
        if (StringUtils.isEmpty(memberId)) {
            LoginActivity_.builder(this).start();
        } else {
            params.put("memberId", memberId);
            params.put("parts_number", partsNumber);
            // The upload starts only if validation passes; on failure the partly filled map is
            // dropped and the toast already shown is the only feedback.
            if (validateAndFill(params)) {
                new RequestBuilder().setUrl("http://api.parts-seller.example/AppBV3/Seller/storepartssave.html")
                        .addParams(params).startUpload(new UserStorageAddCallback(this));
            }
        }
    }

    // Unchecked sources are sent with a zero price
    private boolean validateAndFill(Map<String, String> params) {
        // Works as a chain: each source sets valid to false, then back to true only if it passes,
        // and a later source is checked only when the earlier ones passed, so at most one toast
        // appears per submit.
        boolean valid = false;
        boolean originalChecked = originalCheckBox.isChecked();
        boolean accessoryChecked = accessoryCheckBox.isChecked();
        boolean teardownChecked = teardownCheckBox.isChecked();
        String originalPrice = originalPriceEdit.getText().toString();
        String accessoryPrice = accessoryPriceEdit.getText().toString();
        String teardownPrice = teardownPriceEdit.getText().toString();

        // With no source checked at all, the method returns false before any price is looked at.
        if(!originalChecked && !accessoryChecked && !teardownChecked){
            ToastUtils.showToast("请至少选择一个来源");
        }else{
            if (originalChecked) {
                if (StringUtils.isEmpty(originalPrice)) {
                    ToastUtils.showToast("正厂价格不能为空");
                } else if (Double.parseDouble(originalPrice) == 0) {
                    ToastUtils.showToast("正厂价格不能为0");
                } else {
                    params.put("are_price", originalPrice);
                    valid = true;
                }
            } else {
                params.put("are_price", "0.00");
                valid = true;
            }

            // Example: original checked with "12.5", accessory unchecked, teardown checked but
            // empty: are_price is set to 12.5 and vice_price to 0.00, then the teardown check
            // shows the empty-price toast and the method returns false.
            if(valid){
                valid = false;
                if (accessoryChecked) {
                    if (StringUtils.isEmpty(accessoryPrice)) {
                        ToastUtils.showToast("副厂价格不能为空");
                    } else if (Double.parseDouble(accessoryPrice) == 0) {
                        ToastUtils.showToast("副厂价格不能为0");
                    } else {
                        params.put("vice_price", accessoryPrice);
                        valid = true;
                    }
                } else {
                    params.put("vice_price", "0.00");
                    valid = true;
                }
            }

            if(valid){
                valid = false;
                if (teardownChecked) {
                    if (StringUtils.isEmpty(teardownPrice)) {
                        ToastUtils.showToast("拆厂价格不能为空");
                    } else if (Double.parseDouble(teardownPrice) == 0) {
                        ToastUtils.showToast("拆厂价格不能为0");
                    } else {
                        params.put("scrap_price", teardownPrice);
                        valid = true;
                    }
                } else {
                    params.put("scrap_price", "0.00");
                    valid = true;
                }
            }
        }

        // True only when all three price keys have been put into params.
        return valid;
    }
}
