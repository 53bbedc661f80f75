/*
 * Binds the settlement summary page to its layout. onCreate makes its own notifier current,
 * registers itself, runs the base onCreate, restores the old notifier and then sets the layout.
 * Setting the layout fires onViewChanged, which finds the twelve view fields and routes clicks on
 * the settle button and the detail row to onViewClicked. It calls initPage last. The page reads no
 * intent extras.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.RiseNumberTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FinancialActivity_ extends FinancialActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static FinancialActivityIntentBuilder intentBuilder(Context context) {
        return new FinancialActivityIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void onViewChanged(HasViews hasViews) {
        settledNumText = ((TextView) hasViews.findViewById(R.id.settled_num));
        refundedAmountText = ((TextView) hasViews.findViewById(R.id.refunded_amount));
        pendingPlatformNumText = ((TextView) hasViews.findViewById(R.id.pending_platform_settlement_num));
        freezeAmountText = ((TextView) hasViews.findViewById(R.id.freeze_amount));
        detailLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_to_financial_detail));
        incomeNumText = ((TextView) hasViews.findViewById(R.id.income_num));
        priceText = ((TextView) hasViews.findViewById(R.id.tv_financial_price));
        settledAmountText = ((TextView) hasViews.findViewById(R.id.settled_amount));
        incomeAmountText = ((TextView) hasViews.findViewById(R.id.income_amount));
        freezeNumText = ((TextView) hasViews.findViewById(R.id.freeze_num));
        refundedNumText = ((TextView) hasViews.findViewById(R.id.refunded_num));
        pendingPlatformAmountView = ((RiseNumberTextView) hasViews.findViewById(R.id.pending_platform_settlement_amount));
        // The settle button is not kept as a field; it is looked up only to attach its click
        // handler.
        View view_btn_financial_settlement = hasViews.findViewById(R.id.btn_financial_settlement);
        // A listener is attached only when the view exists in the layout, so a missing id leaves
        // the button without a click action.
        if (view_btn_financial_settlement!= null) {
            view_btn_financial_settlement.setOnClickListener(new android.view.View.OnClickListener() {


                public void onClick(View view) {
                    onViewClicked(view);
                }

            }
            );
        }
        if (detailLayout!= null) {
            detailLayout.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    onViewClicked(view);
                }

            }
            );
        }
        // initPage runs after all views are bound, because showFinancialData writes into them. It
        // runs again on every later setContentView.
        initPage();
    }

    public void onCreate(Bundle savedInstanceState) {
        // The swap makes this activity's notifier current, so the registration in init_ goes to
        // it; the old notifier is restored after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_financial);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels under 5 a first back press also calls onBackPressed before the base
        // handler sees the key.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so any new content view binds the fields again and reruns
        // initPage.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
