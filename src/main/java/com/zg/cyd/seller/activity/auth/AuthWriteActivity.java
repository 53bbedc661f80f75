/*
 * Form for a seller's verification data that checks each field, uploads the licence and logo files
 * and then posts every value to the server. Part categories return through onActivityResult with
 * request code 3. Brands return through a BrandSelectedEvent on the EventBus. The two images come
 * back through ImageSelector or, on deletion, through codes 4 and 5. imageIndex, set just before
 * the picker opens, tells onActivityResult which slot a picked uri fills, and the EventBus
 * registration in initViews is paired with the unregister in onDestroy.
 */
package com.zg.cyd.seller.activity.auth;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.AreaSelector;
import com.zg.cyd.seller.area.ImageSelector;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.flags.BrandSelectedEvent;
import com.zg.cyd.seller.cache.ImageUploader;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.SystemUtils;
import com.zg.cyd.seller.util.ToastUtils;
import com.zg.cyd.seller.widget.BottomPopupWindow;
import com.zg.cyd.seller.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 商家认证填写. The same data AuthReadActivity shows: shop, contact, shop type, main part categories
 * and brands, area, address, payee, business scope, and the licence and logo images. Submitting
 * uploads the two images first; UploadImagesCallback then calls uploadAuthInfo with their urls.
 */
public class AuthWriteActivity extends BaseActivity {

    /** 首次登录后直接进入 */
    protected boolean first;

    protected EditText shopNameEdit;
    protected EditText contactNameEdit;
    protected EditText phoneEdit;
    protected TextView shopClassifyText;
    protected TextView partText;
    protected TextView brandText;
    protected TextView areaText;
    protected EditText addressEdit;
    protected EditText payNameEdit;
    protected EditText payAccountEdit;
    protected EditText businessSphereEdit;
    protected SimpleDraweeView licenseImageView;
    protected SimpleDraweeView logoImageView;

    /**
     * storeType is sent as a string, and submit refuses to go on until shopClassChosen is true;
     * the shop-type option listeners are given this activity.
     */
    BottomPopupWindow shopClassifyPopup;
    boolean shopClassChosen;
    int storeType;
    /**
     * submit blocks until this is true; the area sent to the server is whatever areaText shows.
     */
    boolean areaChosen;

    /** Flags by list position, handed to the select screens and taken back from them. */
    HashMap<Integer, Boolean> checkedBrands = new HashMap<>();
    /**
     * Count of true flags, sent to the brand screen with checkedBrands and rebuilt by
     * onEventMainThread.
     */
    int checkedBrandNum;
    /**
     * submit stops while StringUtils.isEmpty holds for brandIds or partIds, and uploadAuthInfo
     * sends them as brandType and mainbusinesType.
     */
    String brandIds;
    HashMap<Integer, Boolean> checkedParts = new HashMap<>();
    /**
     * Taken from the parts screen's result rather than counted here.
     */
    int checkedPartNum;
    String partIds;

    /** 拍照-选择图片; imageIndex 0 fills the licence, 1 the logo */
    private ImageSelector imageSelector;
    private int imageIndex;
    private String licensePath;
    private String logoPath;

    LoadingDialog loadingDialog;

    protected void initViews() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("提交中");
        imageSelector = new ImageSelector(this);
        initShopClassifyPopup();
        // Registration lets onEventMainThread receive the brand choice.
        EventBus.getDefault().register(this);
    }

    private void initShopClassifyPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_shop_classify, null);
        shopClassifyPopup = new BottomPopupWindow(this, getWindow(), contentView, true);
        TextView option1 = (TextView) contentView.findViewById(R.id.shop_classify_option1);
        TextView option3 = (TextView) contentView.findViewById(R.id.shop_classify_option3);
        TextView option4 = (TextView) contentView.findViewById(R.id.shop_classify_option4);
        option1.setOnClickListener(new AuthWriteOption1Listener(this, option1));
        option3.setOnClickListener(new AuthWriteOption3Listener(this, option3));
        option4.setOnClickListener(new AuthWriteOption4Listener(this, option4));
    }

    protected void showShopClassify() {
        shopClassifyPopup.showAtBottom();
    }

    protected void showAreaPicker() {
        // A fresh selector is built on each tap, and AuthWriteValueCallback gets this activity for
        // the chosen value.
        AreaSelector areaSelector = new AreaSelector(this);
        areaSelector.setCallback(new AuthWriteValueCallback(this));
        areaSelector.showPicker();
    }

    protected void openBrandSelect() {
        // Brand selection is started without a result, so its answer comes back only as a
        // BrandSelectedEvent.
        AuthSelectBrandActivity_.intentBuilder(this).setCheckedBrands(checkedBrands).setCheckedNum(checkedBrandNum).start();
    }

    protected void openPartsSelect() {
        // Request code 3 is the one onActivityResult matches to take back the flags, count, ids
        // and names.
        AuthSelectPartsActivity_.intentBuilder(this).setCheckedParts(checkedParts).setCheckedNum(checkedPartNum).startForResult(3);
    }

    /**
     * An empty slot picks a picture; a filled one opens it in AuthImageActivity, which can delete it.
     */
    protected void pickLicense() {
        if (StringUtils.isEmpty(licensePath)) {
            // This must be set before the dialog opens, because onActivityResult has only this
            // field to decide which slot the picked uri fills.
            imageIndex = 0;
            imageSelector.showDialog();
        } else {
            openImage(licensePath, 4);
        }
    }

    protected void pickLogo() {
        if (StringUtils.isEmpty(logoPath)) {
            imageIndex = 1;
            imageSelector.showDialog();
        } else {
            openImage(logoPath, 5);
        }
    }

    private void openImage(String path, int requestCode) {
        Intent intent = new Intent(this, AuthImageActivity_.class);
        intent.putExtra("imagePath", path);
        // The viewer gets check=false and the file path; a RESULT_OK under this request code makes
        // onActivityResult clear that slot.
        intent.putExtra("check", false);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Request codes 1 and 2 are the selector's gallery and camera, 3 the part categories, 4 and 5
     * a deleted licence or logo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed here first; a non-null uri means a picked picture, and then the
        // request code is not looked at further.
        Uri uri = imageSelector.handleImageResult(requestCode, resultCode, data);
        if (uri != null) {
            if (imageIndex == 0) {
                licenseImageView.setImageURI(uri);
                // The view shows the uri, while the value kept for upload is the file path
                // resolved from it.
                licensePath = SystemUtils.getPathFromUri(this, uri);
            } else {
                logoImageView.setImageURI(uri);
                logoPath = SystemUtils.getPathFromUri(this, uri);
            }
        } else if (resultCode == RESULT_OK) {
            // Only a confirmed result counts; a cancelled parts screen or viewer leaves the
            // current choice and images unchanged.
            if (requestCode == 3 && data != null) {
                // The returned map replaces the one sent, so the next openPartsSelect starts from
                // these flags.
                checkedParts = (HashMap<Integer, Boolean>) data.getSerializableExtra("checkedParts");
                checkedPartNum = data.getIntExtra("checkedNum", 0);
                partIds = data.getStringExtra("ids");
                partText.setText(data.getStringExtra("names"));
            } else if (requestCode == 4) {
                // Clearing the path as well as the view makes the next tap on that slot open the
                // picker again.
                licenseImageView.setImageURI(null);
                licensePath = null;
            } else if (requestCode == 5) {
                logoImageView.setImageURI(null);
                logoPath = null;
            }
        }
    }

    /**
     * 选择主营品牌后, posted by AuthSelectBrandActivity.
     */
    public void onEventMainThread(BrandSelectedEvent event) {
        checkedBrands = event.selectedMap;
        // The count is rebuilt from the map's values rather than taken from the event: {0=true,
        // 3=false, 5=true} gives 2. It is later handed back to the brand screen as checkedNum.
        checkedBrandNum = 0;
        for (Boolean checked : checkedBrands.values()) {
            if (checked) {
                checkedBrandNum++;
            }
        }
        brandIds = event.ids;
        brandText.setText(event.names);
    }

    /**
     * Fields are checked in order and only the first missing one is shown.
     */
    protected void submit() {
        // Each text is trimmed first, so a field holding only spaces counts as empty.
        if (StringUtils.isEmpty(shopNameEdit.getText().toString().trim())) {
            ToastUtils.showToast("请填写店铺名称");
        } else if (StringUtils.isEmpty(contactNameEdit.getText().toString().trim())) {
            ToastUtils.showToast("请填写联系人");
        } else if (StringUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            ToastUtils.showToast("请填写联系电话");
        } else if (!shopClassChosen) {
            ToastUtils.showToast("请选择店铺类型");
        } else if (StringUtils.isEmpty(partIds)) {
            ToastUtils.showToast("请选择主营类别");
        } else if (StringUtils.isEmpty(brandIds)) {
            ToastUtils.showToast("请选择主营品牌");
        } else if (!areaChosen) {
            ToastUtils.showToast("请选择所在地区");
        } else if (StringUtils.isEmpty(addressEdit.getText().toString().trim())) {
            ToastUtils.showToast("请填写详细地址");
        } else if (StringUtils.isEmpty(payNameEdit.getText().toString().trim())) {
            ToastUtils.showToast("请填写收款人姓名");
        } else if (StringUtils.isEmpty(payAccountEdit.getText().toString().trim())) {
            ToastUtils.showToast("请填写收款账号");
        } else if (StringUtils.isEmpty(businessSphereEdit.getText().toString().trim())) {
            ToastUtils.showToast("请填写经营范围");
        } else if (StringUtils.isEmpty(licensePath)) {
            ToastUtils.showToast("请上传营业执照");
        } else if (StringUtils.isEmpty(logoPath)) {
            ToastUtils.showToast("请上传店铺logo");
        } else {
            // The licence goes first, so urls.get(0) is the licence and urls.get(1) the logo.
            List<String> images = new ArrayList<>();
            images.add(licensePath);
            images.add(logoPath);
            ImageUploader.upload(newRequest(), images, new UploadImagesCallback(this));
        }
    }

    void uploadAuthInfo(List<String> urls) {
        // urls must hold at least the two uploaded images in the order sent, licence then logo.
        // The form values go out trimmed, except areaText, which is sent as shown.
        new RequestBuilder()
                .setUrl("http://api.shop.example/AppBV3/Seller/savesellerauthentication.html")
                .addParam("memberId", UserPrefs.getUserId())
                .addParam("storeName", shopNameEdit.getText().toString().trim())
                .addParam("contactsName", contactNameEdit.getText().toString().trim())
                .addParam("moblie", phoneEdit.getText().toString().trim())
                .addParam("storeType", String.valueOf(storeType))
                .addParam("mainbusinesType", partIds)
                .addParam("brandType", brandIds)
                .addParam("areaInfo", areaText.getText().toString())
                .addParam("addressInfo", addressEdit.getText().toString().trim())
                .addParam("payName", payNameEdit.getText().toString().trim())
                .addParam("payAccount", payAccountEdit.getText().toString().trim())
                .addParam("businessSphere", businessSphereEdit.getText().toString().trim())
                .addParam("businesslicenseImg", urls.get(0))
                .addParam("storeLogo", urls.get(1))
                .startUpload(new AuthSubmitCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops BrandSelectedEvent posts from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        // Dismissing here keeps a still-showing dialog off a destroyed window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
