/*
 * Shows a seller's authentication record. initViews makes the contact view dial a fixed number. If
 * a user id is stored, it requests that member's record and sends the reply to
 * AuthReadResultCallback; without an id it opens the login screen instead. fillInfo picks one of
 * three status layouts from the join state, then fills the text fields, two images and two
 * comma-joined lists. Views must be bound before initViews runs.
 */
package com.zg.cyd.seller.activity.auth;

import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.AuthInfo;
import com.zg.cyd.seller.bean.bean.AuthInfoBrand;
import com.zg.cyd.seller.bean.bean.AuthInfoPart;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.listener.CallPhoneClickListener;
import com.zg.cyd.seller.util.StringUtils;

import java.util.List;

public class AuthReadActivity extends BaseActivity {

    protected SimpleDraweeView licenseImageView;
    protected FrameLayout failureLayout;
    protected FrameLayout doingLayout;
    protected FrameLayout successLayout;

    protected SimpleDraweeView storeLogoView;
    protected TextView shopNameView;
    protected TextView contactNameView;
    protected TextView phoneView;
    protected TextView shopTypeView;
    protected TextView mainBusinessView;
    protected TextView brandView;
    protected TextView areaView;
    protected TextView addressView;
    protected TextView payNameView;
    protected TextView payAccountView;
    protected TextView businessSphereView;

    protected TextView contactView;

    protected Toolbar toolbar11;

    /**
     * State "30" or "31" shows the failure layout, "40" shows the success layout, and any other
     * value, null included, shows the in-progress layout. Each branch leaves exactly one of the
     * three visible.
     */
    void fillInfo(AuthInfo info) {
        String state = info.getJoinin_state();
        if ("30".equals(state) || "31".equals(state)) {
            successLayout.setVisibility(View.GONE);
            doingLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.VISIBLE);
        } else if ("40".equals(state)) {
            successLayout.setVisibility(View.VISIBLE);
            doingLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.GONE);
        } else {
            successLayout.setVisibility(View.GONE);
            doingLayout.setVisibility(View.VISIBLE);
            failureLayout.setVisibility(View.GONE);
        }

        shopNameView.setText(info.getStoreName());
        contactNameView.setText(info.getContactsName());
        phoneView.setText(info.getMoblie());
        // Only the store type text is trimmed; the other fields are shown as given.
        shopTypeView.setText(info.getStoreTypeName().trim());
        areaView.setText(info.getAreaInfo());
        addressView.setText(info.getAddressInfo());
        payNameView.setText(info.getPayName());
        payAccountView.setText(info.getPayAccount());
        businessSphereView.setText(info.getBusinessSphere());

        // Both image strings are parsed straight into URIs with no local-path handling.
        licenseImageView.setImageURI(Uri.parse(info.getBusinesslicenseImg()));
        storeLogoView.setImageURI(Uri.parse(info.getStoreLogo()));

        // Joins category names with commas and no trailing comma, e.g. "Brakes" and "Tyres" give
        // "Brakes,Tyres". An empty list gives an empty string.
        StringBuilder builder = new StringBuilder();
        List<AuthInfoPart> partList = info.getMainbusinesType();
        for(int i = 0; i < partList.size(); i++) {
            if(i == partList.size() - 1) {
                builder.append(partList.get(i).getGc_name());
            } else {
                builder.append(partList.get(i).getGc_name());
                builder.append(",");
            }
        }
        mainBusinessView.setText(builder.toString());

        // Brand names are joined the same way, so a single brand appears with no comma.
        StringBuilder builder1 = new StringBuilder();
        List<AuthInfoBrand> brandList = info.getBrandType();
        for(int i = 0; i < brandList.size(); i++) {
            if(i == brandList.size() - 1) {
                builder1.append(brandList.get(i).getBrand_name());
            } else {
                builder1.append(brandList.get(i).getBrand_name());
                builder1.append(",");
            }
        }
        brandView.setText(builder1.toString());
    }

    /**
     * Called from onViewChanged after every view lookup, so contactView and the layouts are
     * already assigned here.
     */
    protected void initViews() {
        bindContactClick();
        loadAuthInfo();
    }

    private void bindContactClick() {
        contactView.setOnClickListener(new CallPhoneClickListener(this, "400-555-0100"));
    }

    private void loadAuthInfo() {
        String memberId = UserPrefs.getUserId();
        // Without a stored member id no request is sent, and the record fields keep their layout
        // defaults.
        if(StringUtils.isEmpty(memberId)) {
            // 未登录则跳转登录
            LoginActivity_.builder(this).start();
        } else {
            new RequestBuilder()
                    .setUrl("http://api.shop.example/AppBV3/Seller/getsellerauthentication.html")
                    .addParam("memberId", memberId)
                    .startGet(new AuthReadResultCallback(this));
        }
    }

}
