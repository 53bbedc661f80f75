/*
 * Form that edits the three source prices of an existing storage entry. A subclass supplies
 * userStorage from the intent and binds the views, then calls fillForm. fillForm turns each
 * stored, currency-formatted price into plain text and ticks the box of every source whose price
 * is not "0.00". On submit, a logged-in member's entry id and the valid prices are uploaded, with
 * UserStorageUpdateCallback handling the reply. Before that upload, validateAndFill writes the new
 * prices back into userStorage in the same formatted style.
 */
package com.zg.cyd.seller.activity.part;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.UserStorage;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.FormatUtils;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class UserStorageUpdateActivity extends BaseActivity {
    /**
     * Needs to be set before fillForm runs, since fillForm reads all three prices from it.
     */
    protected UserStorage userStorage;
    protected int position;

    protected CheckBox originalCheckBox;
    protected CheckBox accessoryCheckBox;
    protected CheckBox teardownCheckBox;

    protected EditText originalPriceEdit;
    protected EditText accessoryPriceEdit;
    protected EditText teardownPriceEdit;

    protected TextView updateButton;

    protected void fillForm() {
        // Stored prices carry a leading currency sign and grouping commas
        String originalPrice = userStorage.getAre_factory_price().substring(1).replace(",", "");
        String accessoryPrice = userStorage.getVice_factory_price().substring(1).replace(",", "");
        String teardownPrice = userStorage.getScrap_pieces_price().substring(1).replace(",", "");
        // Example: a stored "¥1,234.50" becomes "1234.50" and ticks the box; only the exact text
        // "0.00" leaves it unticked, so "0" or "0.0" would still tick it.
        if (originalPrice.equals("0.00")) {
            originalCheckBox.setChecked(false);
        } else {
            originalCheckBox.setChecked(true);
        }
        if (accessoryPrice.equals("0.00")) {
            accessoryCheckBox.setChecked(false);
        } else {
            accessoryCheckBox.setChecked(true);
        }
        if (teardownPrice.equals("0.00")) {
            teardownCheckBox.setChecked(false);
        } else {
            teardownCheckBox.setChecked(true);
        }
        originalPriceEdit.setText(originalPrice);
        accessoryPriceEdit.setText(accessoryPrice);
        teardownPriceEdit.setText(teardownPrice);
        // Filters and focus listeners go on after setText, so the loaded prices are put in before
        // them.
        FormatUtils.setDecimalFilter(originalPriceEdit);
        FormatUtils.setDecimalFilter(accessoryPriceEdit);
        FormatUtils.setDecimalFilter(teardownPriceEdit);
        FormatUtils.setDecimalFocusListener(originalPriceEdit);
        FormatUtils.setDecimalFocusListener(accessoryPriceEdit);
        FormatUtils.setDecimalFocusListener(teardownPriceEdit);
    }

    protected void submit() {
        // The update button is made focusable in touch mode so requestFocus can take focus away
        // from any price box still being edited before its text is read.
        updateButton.setFocusable(true);
        updateButton.setFocusableInTouchMode(true);
        updateButton.requestFocus();
        Map<String, String> params = new HashMap<>();
        String memberId = UserPrefs.getUserId();
        if (StringUtils.isEmpty(memberId)) {
            LoginActivity_.builder(this).start();
        } else {
            params.put("memberId", memberId);
            // The entry is identified by its id, not by a part number.
            params.put("id", userStorage.getSp_id());
            if (validateAndFill(params)) {
                new RequestBuilder().setUrl("http://api.parts-seller.example/AppBV3/Seller/storepartssave.html")
                        .addParams(params).startUpload(new UserStorageUpdateCallback(this));
            }
        }
    }

    private boolean validateAndFill(Map<String, String> params) {
        // Same chained checks as the add form: each source must pass before the next one is
        // checked, and at most one toast is shown. Here, though, an unchecked source adds no price
        // key to params.
        boolean valid = false;
        boolean originalChecked = originalCheckBox.isChecked();
        boolean accessoryChecked = accessoryCheckBox.isChecked();
        boolean teardownChecked = teardownCheckBox.isChecked();
        String originalPrice = originalPriceEdit.getText().toString();
        String accessoryPrice = accessoryPriceEdit.getText().toString();
        String teardownPrice = teardownPriceEdit.getText().toString();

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
                // An unchecked source counts as passing without adding anything to params.
                valid = true;
            }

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
                    valid = true;
                }
            }

            // Reached only when all three stages pass; the stored object is updated before the
            // request starts, so its copy reflects the edit regardless of the server's reply.
            if(valid){
                DecimalFormat format = new DecimalFormat();
                // The default DecimalFormat uses the current locale's symbols; for example 1234.5
                // formats as "¥1,234.50" and an unchecked source as "¥0.00", the style that
                // fillForm takes apart.
                format.applyPattern("¥###,##0.00");
                userStorage.setAre_factory_price(format.format(originalChecked ? Double.parseDouble(originalPrice) : 0));
                userStorage.setVice_factory_price(format.format(accessoryChecked ? Double.parseDouble(accessoryPrice) : 0));
                userStorage.setScrap_pieces_price(format.format(teardownChecked ? Double.parseDouble(teardownPrice) : 0));
            }
        }

        return valid;
    }
}
