/*
 * Feeds the settlement confirmation page from its launch intent and layout. onCreate makes its own
 * notifier current, registers itself and copies the code, isPass, amount, name and tel extras into
 * fields before the base onCreate, then sets the layout. That call fires onViewChanged, which
 * binds the twelve views, hooks both buttons to onViewClicked and calls showSettlementState. So
 * the extras are in place before anything is drawn.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FinancialEnsureSuccessActivity_ extends FinancialEnsureSuccessActivity
    implements HasViews, OnViewChangedListener
{

    public static final String AMOUNT_EXTRA = "amount";
    public static final String CODE_EXTRA = "code";
    /**
     * The isPass key feeds status and tel feeds customerServicePhone; callers must use these keys
     * for the values to arrive.
     */
    public static final String IS_PASS_EXTRA = "isPass";
    public static final String NAME_EXTRA = "name";
    public static final String TEL_EXTRA = "tel";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static FinancialEnsureSuccessIntentBuilder intentBuilder(Context context) {
        return new FinancialEnsureSuccessIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
    }

    private void loadExtras() {
        android.content.Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        // No extras at all leaves every field at its default, null strings and status 0, which
        // shows the missing-details prompt.
        if (extras_!= null) {
            if (extras_.containsKey(CODE_EXTRA)) {
                code = ((String) extras_.getString(CODE_EXTRA));
            }
            if (extras_.containsKey(IS_PASS_EXTRA)) {
                // A value stored under isPass with a type other than int reads as 0.
                status = extras_.getInt(IS_PASS_EXTRA);
            }
            if (extras_.containsKey(AMOUNT_EXTRA)) {
                amount = ((String) extras_.getString(AMOUNT_EXTRA));
            }
            if (extras_.containsKey(NAME_EXTRA)) {
                name = ((String) extras_.getString(NAME_EXTRA));
            }
            if (extras_.containsKey(TEL_EXTRA)) {
                // A missing tel leaves customerServicePhone null, and the prompt text then ends
                // with the word null.
                customerServicePhone = ((String) extras_.getString(TEL_EXTRA));
            }
        }
    }

    public void onViewChanged(HasViews hasViews) {
        phoneWarningText = ((TextView) hasViews.findViewById(R.id.financial_ensure_phone_warning));
        warningLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_ensure_info_warning));
        successButton = ((Button) hasViews.findViewById(R.id.ensure_success));
        phoneLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_ensure_info_phone));
        downInfoLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_ensure_info_down));
        rootLayout2 = ((LinearLayout) hasViews.findViewById(R.id.ll_ensure));
        cancelButton = ((Button) hasViews.findViewById(R.id.ensure_cancel));
        upInfoLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_ensure_info_up));
        nameText = ((TextView) hasViews.findViewById(R.id.financial_ensure_name));
        codeText = ((TextView) hasViews.findViewById(R.id.financial_ensure_code));
        phoneDetailText = ((TextView) hasViews.findViewById(R.id.financial_ensure_phone_detail));
        amountText = ((TextView) hasViews.findViewById(R.id.financial_ensure_amount));
        // Each button gets its listener only if the layout contains it.
        if (cancelButton!= null) {
            cancelButton.setOnClickListener(new android.view.View.OnClickListener() {


                public void onClick(View view) {
                    onViewClicked(view);
                }

            }
            );
        }
        if (successButton!= null) {
            successButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    onViewClicked(view);
                }

            }
            );
        }
        // Runs after every view is found, because it writes into them and changes their
        // visibility.
        showSettlementState();
    }

    public void onCreate(Bundle savedInstanceState) {
        // init_ runs while this activity's notifier is current, so the registration goes to it;
        // the old notifier is restored after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_financial_ensure_sucess);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 a first back press calls onBackPressed and then still reaches the base
        // handler.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so a new content view binds the views again and redraws the
        // state.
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

    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Fields are refreshed from the new intent, but the page is not redrawn until
        // showSettlementState runs again.
        loadExtras();
    }

}
