/*
 * Binds AuthReadActivity to its layout. onCreate installs a private notifier, registers this
 * activity on it, runs the base onCreate, restores the previous notifier and sets the content
 * view, which triggers onViewChanged. onViewChanged looks up every field view by id and then calls
 * initViews, which starts the member check and the data request. A static method supplies an
 * intent builder for this screen.
 */
package com.zg.cyd.seller.activity.auth;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;

public final class AuthReadActivity_
    extends AuthReadActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Returns a new AuthReadActivityBuilder for the given context on each call.
     */
    public static AuthReadActivityBuilder intentBuilder(Context context) {
        return new AuthReadActivityBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, and onCreate has just set that to
        // viewBinder.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        licenseImageView = ((SimpleDraweeView) finder.findViewById(R.id.business_license_img));
        failureLayout = ((FrameLayout) finder.findViewById(R.id.status_failure));
        doingLayout = ((FrameLayout) finder.findViewById(R.id.status_doing));
        successLayout = ((FrameLayout) finder.findViewById(R.id.status_success));
        storeLogoView = ((SimpleDraweeView) finder.findViewById(R.id.seller_logo_img));
        shopNameView = ((TextView) finder.findViewById(R.id.seller_shop_name));
        contactNameView = ((TextView) finder.findViewById(R.id.seller_true_name));
        phoneView = ((TextView) finder.findViewById(R.id.seller_phone_number));
        shopTypeView = ((TextView) finder.findViewById(R.id.shop_classify));
        mainBusinessView = ((TextView) finder.findViewById(R.id.sell_part));
        brandView = ((TextView) finder.findViewById(R.id.sell_brand));
        areaView = ((TextView) finder.findViewById(R.id.area));
        addressView = ((TextView) finder.findViewById(R.id.seller_details_address));
        payNameView = ((TextView) finder.findViewById(R.id.seller_receiving_name));
        payAccountView = ((TextView) finder.findViewById(R.id.seller_alipay));
        businessSphereView = ((TextView) finder.findViewById(R.id.seller_company_describe));
        contactView = ((TextView) finder.findViewById(R.id.contact));
        toolbar11 = ((Toolbar) finder.findViewById(R.id.id_toolbar));
        initViews();
    }

    public void onCreate(Bundle savedInstanceState) {
        // Replacing the notifier around initInjection and super.onCreate sends registrations to
        // viewBinder. Restoring it afterward leaves the shared notifier as it was.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        setContentView(R.layout.activity_auth_read);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels under 5, the first back key press calls onBackPressed before the normal
        // key handling.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setContentView(int layoutResID) {
        // Every setContentView variant notifies viewBinder. Replacing the content therefore reruns
        // onViewChanged and initViews, which sends the request again.
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

}
