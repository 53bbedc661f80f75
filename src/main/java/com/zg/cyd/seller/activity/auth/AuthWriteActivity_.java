/*
 * Subclass of AuthWriteActivity that reads the "first" extra and binds the form's fields and
 * images. Before calling initViews, it gives click listeners to the submit button, both image
 * views and the brand, area, shop-type and part texts. onCreate makes its own notifier current
 * while it registers and loads the extras, runs the parent's onCreate, puts the earlier notifier
 * back and then sets the layout, which triggers onViewChanged. The fields are therefore bound
 * before initViews creates the dialogs and registers with the EventBus.
 */
package com.zg.cyd.seller.activity.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;

public final class AuthWriteActivity_
    extends AuthWriteActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Current only while onCreate registers this; each setContentView overload later tells it the
     * layout changed.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * newBuilder and its alias builder start from a Context; newFragmentBuilder starts from a
     * support-library Fragment.
     */
    public static AuthWriteActivityBuilder newBuilder(Context context) {
        return new AuthWriteActivityBuilder(context);
    }

    public static AuthWriteActivityBuilder builder(Context context) {
        return newBuilder(context);
    }

    public static AuthWriteActivityBuilder newFragmentBuilder(Fragment fragment) {
        return new AuthWriteActivityBuilder(fragment);
    }

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        loadExtras();
    }

    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        // Without extras or the key, first keeps its default of false.
        if (extras_!= null) {
            if (extras_.containsKey("first")) {
                first = extras_.getBoolean("first");
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        shopNameEdit = ((EditText) finder.findViewById(R.id.et_shop_name));
        contactNameEdit = ((EditText) finder.findViewById(R.id.et_true_name));
        phoneEdit = ((EditText) finder.findViewById(R.id.et_phone_number));
        shopClassifyText = ((TextView) finder.findViewById(R.id.tv_shop_classify));
        partText = ((TextView) finder.findViewById(R.id.tv_sell_part));
        brandText = ((TextView) finder.findViewById(R.id.tv_sell_brand));
        areaText = ((TextView) finder.findViewById(R.id.tv_area));
        addressEdit = ((EditText) finder.findViewById(R.id.et_address));
        payNameEdit = ((EditText) finder.findViewById(R.id.et_receiving_name));
        payAccountEdit = ((EditText) finder.findViewById(R.id.et_alipay));
        businessSphereEdit = ((EditText) finder.findViewById(R.id.et_company_describe));
        licenseImageView = ((SimpleDraweeView) finder.findViewById(R.id.iv_business_license));
        logoImageView = ((SimpleDraweeView) finder.findViewById(R.id.iv_seller_logo));
        {
            // The submit button has no field; it is looked up only to attach its listener.
            View view = finder.findViewById(R.id.submit);
            if (view!= null) {
                view.setOnClickListener(new AuthWriteFirstClickListener(this));
            }
        }
        // Each listener gets this activity: the shop-type text leads to showShopClassify, the part
        // text to openPartsSelect and the logo to pickLogo. A view missing from the layout simply
        // gets no listener.
        if (licenseImageView!= null) {
            licenseImageView.setOnClickListener(new AuthWriteSecondClickListener(this));
        }
        if (brandText!= null) {
            brandText.setOnClickListener(new AuthWriteThirdClickListener(this));
        }
        if (areaText!= null) {
            areaText.setOnClickListener(new AuthWriteFourthClickListener(this));
        }
        if (shopClassifyText!= null) {
            shopClassifyText.setOnClickListener(new AuthWriteFifthClickListener(this));
        }
        if (partText!= null) {
            partText.setOnClickListener(new AuthWriteSixthClickListener(this));
        }
        if (logoImageView!= null) {
            logoImageView.setOnClickListener(new AuthWriteSeventhClickListener(this));
        }
        // Runs after every field is bound; each setContentView call reaches here again.
        initViews();
    }

    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        setContentView(R.layout.activity_auth_write);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // API levels below 5 do not call onBackPressed themselves, so the first back press is
        // turned into that call; the key still goes to super.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setContentView(int layoutResID) {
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

    public void setIntent(Intent newIntent) {
        // A replacement intent re-reads first.
        super.setIntent(newIntent);
        loadExtras();
    }

}
