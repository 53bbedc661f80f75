/*
 * Binds RefundDealActivity to its layout and launch intent. onCreate registers this object with a
 * private view-change notifier and copies the refundType and orderId extras. setContentView then
 * fires onViewChanged, which finds the views, attaches the button listeners and calls
 * initRefundView. Because the extras are read before the layout is set, initRefundView sees both
 * values on its first run.
 */
package com.zg.cyd.seller.activity.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RefundDealActivity_ extends RefundDealActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Every setContentView overload notifies this, so views are found again whenever the content
     * changes.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

    public static RefundDealIntentBuilder intentBuilder(Context context) {
        return new RefundDealIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // injectDependencies registers with whichever notifier is current, so lifecycleHelper is
        // swapped in first and the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier
                .replaceNotifier(lifecycleHelper);
        injectDependencies(savedInstanceState);

        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        setContentView(R.layout.activity_refund_deal);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // From SDK 5 on the key goes straight to super. On older versions, a first back press that
        // is not a repeat also calls onBackPressed before super.
        if (SdkVersionHelper.getSdkInt() >= 5) {
            return super.onKeyDown(keyCode, event);
        } else if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void injectDependencies(Bundle bundle) {
        OnViewChangedNotifier
                .registerOnViewChangedListener(this);
        loadIntentExtras();
    }

    private void loadIntentExtras() {
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            // Missing keys keep the defaults, a null orderId and a refundType of 0, which make
            // initRefundView return without showing the layout.
            if (intentExtras.containsKey("refundType")) {
                this.refundType = intentExtras.getInt("refundType");
            }
            if (intentExtras.containsKey("orderId")) {
                this.orderId = intentExtras.getString("orderId");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.contentInput = ((EditText) hasViews.findViewById(R.id.refund_deal_content));
        this.numberText = ((TextView) hasViews.findViewById(R.id.refund_deal_number));
        this.rootLayout3 = ((RelativeLayout) hasViews.findViewById(R.id.refund_deal_root));
        this.toolbar3 = ((Toolbar) hasViews.findViewById(R.id.id_toolbar));
        this.agreeButton = ((Button) hasViews.findViewById(R.id.refund_deal_agree));
        this.disagreeButton = ((Button) hasViews.findViewById(R.id.refund_deal_disagree));
        // A listener is attached only to a button found in the layout.
        if (agreeButton != null) {
            agreeButton.setOnClickListener(new DealLoadClickListener(this));
        }
        if (disagreeButton != null) {
            disagreeButton.setOnClickListener(new DealRetryClickListener(this));
        }
        initRefundView();
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Only the two fields are refreshed; the text that initRefundView already set is left
        // unchanged.
        super.setIntent(newIntent);
        loadIntentExtras();
    }

}
