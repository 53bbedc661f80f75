/*
 * Form for a seller to price an offer on a buy request, with delivery method, freight, warranty,
 * description and one optional image. Submitting validates the inputs first. If an image is chosen
 * it is uploaded with UploadImageCallback, otherwise submitOffer posts the form straight away. The
 * price and freight fields feed updateTotalPrice through text watchers, and the logistics radio
 * group decides which payment method and freight are sent.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.ImageSelector;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.cache.ImageUploader;
import com.zg.cyd.seller.util.FormatUtils;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.SystemUtils;
import com.zg.cyd.seller.util.ToastUtils;
import com.zg.cyd.seller.widget.LoadingDialog;
import com.zg.cyd.seller.widget.WrapEditText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditOfferActivity extends BaseActivity {

    String demandId;
    SimpleDraweeView offerImageView;
    WrapEditText priceInput;
    TextView freightView;
    EditText warrantyInput;
    WrapEditText descriptionInput;
    TextView totalPriceView;
    ImageView deleteImageButton;
    RadioGroup logisticsTypeGroup;
    RadioButton codRadio;
    RadioButton payRadio;
    RadioButton noLogisticsRadio;
    LinearLayout logisticsPriceLayout;
    LinearLayout offerLayout;
    EditText logisticsPriceInput;

    /** 拍照-选择图片 */
    private ImageSelector photoPicker;
    /** 待上传的图片路径 */
    private String offerImagePath;
    LoadingDialog loadingDialog;

    /**
     * isShown also checks ancestors, so a group that is visible but inside a hidden parent is
     * treated as hidden and set VISIBLE.
     */
    protected void toggleLogisticsVisibility(){
        if (!logisticsTypeGroup.isShown()) {
            logisticsTypeGroup.setVisibility(View.VISIBLE);
        } else {
            logisticsTypeGroup.setVisibility(View.GONE);
        }
    }

    protected void openImagePicker(){
        // photoPicker is created in initViews, so this works only after the views are set up.
        photoPicker.showDialog();
    }

    protected void onSubmitClicked(){
        if (validateInput()) {
            if (!StringUtils.isEmpty(offerImagePath)) {
                uploadImageThenSubmit();
            } else {
                submitOffer();
            }
        }
    }

    protected void clearImage(){
        offerImageView.setImageURI(null);
        // Reuses the same path helper that onActivityResult uses, passing null because the image
        // has just been cleared.
        offerImagePath = SystemUtils.getPathFromUri(this, null);
        deleteImageButton.setVisibility(View.GONE);
    }

    /**
     * Unparseable text counts as 0. For example, price "12.5" and freight "3" display
     * "12.50+3.00=15.50", while empty fields give "0.00+0.00=0.00".
     */
    void updateTotalPrice(){
        String priceStr = priceInput.getText().toString();
        String freightStr = freightView.getText().toString();
        DecimalFormat format = new DecimalFormat("##0.00");
        float price = 0;
        float freight = 0;
        try {
            price = Float.valueOf(priceStr);
        } catch (Exception e) {
        }

        try {
            freight = Float.valueOf(freightStr);
        } catch (Exception e) {
        }

        float total = price + freight;
        String totalPrice = format.format(price) + "+" + format.format(freight) + "=" + format.format(total);
        totalPriceView.setText(totalPrice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns null for results it does not handle or that were cancelled. In that
        // case the current image and path are left unchanged.
        Uri uri = photoPicker.handleImageResult(requestCode, resultCode, data);
        if (uri != null) {
            offerImageView.setImageURI(uri);
            offerImagePath = SystemUtils.getPathFromUri(this, uri);
            deleteImageButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uploads only the single selected path, and UploadImageCallback handles the result.
     */
    private void uploadImageThenSubmit(){
        List<String> images = new ArrayList<>();
        images.add(offerImagePath);
        ImageUploader.upload(newRequest(), images, new UploadImageCallback(this));
    }

    /** 上传图片后的url地址 */
    String imageUrls;

    final void submitOffer(){
        Map<String, String> params = new HashMap<>();
        params.put("demandId", demandId);
        params.put("sellerId", UserPrefs.getUserId());
        params.put("offerPrice", priceInput.getText().toString());
        // Cash on delivery sends method 2, no logistics sends 3, and both send freight 0. Paid
        // delivery sends 1 with the freight text. If no button is checked, neither logistics
        // parameter is added.
        if (logisticsTypeGroup.getCheckedRadioButtonId() == R.id.rg_logistics_cod) {
            params.put("logisticsPaymethod", "2");
            params.put("logisticsPrice", "0");
        } else if (logisticsTypeGroup.getCheckedRadioButtonId() == R.id.rg_logistics_no) {
            params.put("logisticsPaymethod", "3");
            params.put("logisticsPrice", "0");
        } else if (logisticsTypeGroup.getCheckedRadioButtonId() == R.id.rg_logistics_pay) {
            params.put("logisticsPaymethod", "1");
            params.put("logisticsPrice", freightView.getText().toString());
        }
        // An empty warranty field is sent as "否" rather than empty.
        if (StringUtils.isEmpty(warrantyInput.getText().toString())) {
            params.put("isWarranty", "否");
        } else {
            params.put("isWarranty", warrantyInput.getText().toString());
        }
        if (!StringUtils.isEmpty(descriptionInput.getText().toString())) {
            params.put("offerDescription", descriptionInput.getText().toString());
        } else {
            params.put("offerDescription", "");
        }
        if (StringUtils.isEmpty(imageUrls)) {
            params.put("offerImages", "");
        } else {
            params.put("offerImages", imageUrls);
        }
        newRequest()
                .setUrl("http://api.shop.example/AppBV3/Seller/addDemandOffer.html")
                .addParams(params)
                .startUpload(new SubmitOfferCallback(this));
    }

    /**
     * A price that fails to parse, or is 0, negative or NaN, fails the price > 0 test and gets an
     * error on the price field. With paid delivery, freight must also parse to above 0, since the
     * negated comparison rejects NaN too. On either failure the field validators still run to show
     * their messages, but false is returned.
     */
    private boolean validateInput(){
        boolean valid = false;
        String priceStr = priceInput.getText().toString();
        float price = 0;
        try {
            price = Float.valueOf(priceStr);
        } catch (Exception e) {
        }

        if (price > 0) {
            if (logisticsTypeGroup.getCheckedRadioButtonId() == R.id.rg_logistics_pay) {
                String freightStr = freightView.getText().toString();
                float freight = 0;
                try {
                    freight = Float.valueOf(freightStr);
                } catch (Exception e) {
                }
                if (!(freight > 0)) {
                    ToastUtils.showToast("自定义邮费不能为空或0");
                    // 仍然触发输入框校验以显示错误提示
                    if (priceInput.validate()) {
                        // The description is validated only when the price passes, so at most one
                        // field's error appears first.
                        descriptionInput.validate();
                    }
                    return false;
                }
            }
            // The && stops early, so descriptionInput is not validated when priceInput fails.
            valid = priceInput.validate() && descriptionInput.validate();
        } else {
            priceInput.requestFocus();
            priceInput.setError("报价不能为0");
            if (priceInput.validate()) {
                descriptionInput.validate();
            }
        }

        return valid;
    }

    protected void initViews() {
        loadingDialog = new LoadingDialog(this);

        FormatUtils.setDecimalFilter(priceInput);
        priceInput.addTextChangedListener(new PriceTextWatcher(this));
        freightView.addTextChangedListener(new FreightTextWatcher(this));
        logisticsTypeGroup.setOnCheckedChangeListener(new LogisticsRadioListener(this));
        payRadio.setOnCheckedChangeListener(new FreightToggleListener(this));
        logisticsPriceInput.addTextChangedListener(new FreightTextWatcher2(this));
        // Checked after the radio listeners are attached, so LogisticsRadioListener also runs for
        // the default cash-on-delivery choice.
        codRadio.setChecked(true);
        photoPicker = new ImageSelector(this);

        priceInput.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog left showing, for example by a pending upload or submit.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
