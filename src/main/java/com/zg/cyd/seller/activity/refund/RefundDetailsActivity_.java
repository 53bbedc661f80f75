/*
 * Binds views and intent extras for RefundDetailsActivity. onCreate makes injector the current
 * notifier, registers this activity with it, reads the isWhole and demandId extras, runs
 * super.onCreate, restores the previous notifier and then sets the layout. Each setContentView
 * variant notifies injector, which calls onViewChanged to look up every view field and then start
 * initData, so loading begins inside onCreate. The screen is opened through the builder that
 * intentBuilder returns.
 */
package com.zg.cyd.seller.activity.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RefundDetailsActivity_ extends RefundDetailsActivity implements HasViews, OnViewChangedListener
{
    /**
     * Receives this activity's registration during onCreate and calls onViewChanged whenever a
     * content view is set.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static RefundDetailsIntentBuilder intentBuilder(Context context)
    {
        return new RefundDetailsIntentBuilder(context);
    }

    /**
     * Alias of intentBuilder.
     */
    public static RefundDetailsIntentBuilder newIntentBuilder(Context context)
    {
        return intentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The notifier swap must surround injectDependencies. registerOnViewChangedListener adds
        // to the current notifier, so without the swap this activity would register elsewhere and
        // injector would never call onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the previous notifier is restored. Setting the layout triggers onViewChanged
        // and so starts the first data load.
        setContentView(R.layout.activity_refund_details);
    }

    /**
     * Only keys present in the extras overwrite the fields. With no extras or no "demandId" key,
     * demandId keeps its previous value, which is null on first launch, and loadData then shows
     * the no-data view.
     */
    private void injectExtras()
    {
        Bundle b = getIntent().getExtras();
        if (b != null)
        {
            if (b.containsKey("isWhole"))
            {
                isWhole = b.getBoolean("isWhole");
            }
            if (b.containsKey("demandId"))
            {
                demandId = b.getString("demandId");
            }
        }
    }

    private void injectDependencies(Bundle aInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras();
    }

    @Override
    public void setContentView(int layoutResID)
    {

        super.setContentView(layoutResID);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view)
    {

        super.setContentView(view);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {

        super.setContentView(view, params);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent)
    {

        // A new intent's extras are re-read, but no reload starts. The new demandId takes effect
        // on the next loadData, for example after a BoolFlagHolderD event with a true flag.
        super.setIntent(newIntent);
        injectExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // Runs on every content view change, and a view id missing from the layout leaves its
        // field null. initData runs last because loadData immediately changes rootScroll,
        // progressRoot and noDataView.
        giftText = ((TextView) hasViews.findViewById(R.id.refund_details_gift));
        toolbar4 = ((Toolbar) hasViews.findViewById(R.id.id_toolbar));
        orderNumber = ((TextView) hasViews.findViewById(R.id.refund_details_order_number));
        nicknameText = ((TextView) hasViews.findViewById(R.id.refund_details_nickname));
        rootScroll = ((ScrollView) hasViews.findViewById(R.id.refund_details_root));
        orderTitle = ((TextView) hasViews.findViewById(R.id.refund_details_order_title));
        addressText = ((TextView) hasViews.findViewById(R.id.refund_details_address));
        progressTime = ((TextView) hasViews.findViewById(R.id.refund_details_progress_time));
        buyerRoot = ((LinearLayout) hasViews.findViewById(R.id.refund_details_buy_root));
        payTypeText = ((TextView) hasViews.findViewById(R.id.refund_details_pay_type));
        brandText = ((TextView) hasViews.findViewById(R.id.refund_details_brand));
        showProgressButton = ((TextView) hasViews.findViewById(R.id.refund_details_show_progress));
        leftRoot = ((FrameLayout) hasViews.findViewById(R.id.refund_details_left_root));
        orderPrice = ((TextView) hasViews.findViewById(R.id.refund_details_order_price));
        rightButton = ((TextView) hasViews.findViewById(R.id.refund_details_right));
        orderFinalPrice = ((TextView) hasViews.findViewById(R.id.refund_details_order_final_price));
        progressTitle = ((TextView) hasViews.findViewById(R.id.refund_details_progress_title));
        portraitView = ((SimpleDraweeView) hasViews.findViewById(R.id.refund_details_portrait));
        progressRoot = ((LinearLayout) hasViews.findViewById(R.id.refund_details_progress_root));
        areaText = ((TextView) hasViews.findViewById(R.id.refund_details_area));
        progressStateText = ((TextView) hasViews.findViewById(R.id.refund_details_progress));
        orderTotalPrice = ((TextView) hasViews.findViewById(R.id.refund_details_order_total_price));
        progressContent = ((TextView) hasViews.findViewById(R.id.refund_details_progress_content));
        noDataView = ((TextView) hasViews.findViewById(R.id.refund_details_no_data));
        companyLayout = ((LinearLayout) hasViews.findViewById(R.id.refund_details_show_company));
        companyName = ((TextView) hasViews.findViewById(R.id.refund_details_company));
        phoneNumberText = ((TextView) hasViews.findViewById(R.id.refund_details_phone_number));
        progressNumber = ((TextView) hasViews.findViewById(R.id.refund_details_progress_number));
        leftButton = ((TextView) hasViews.findViewById(R.id.refund_details_left));
        rightRoot = ((FrameLayout) hasViews.findViewById(R.id.refund_details_right_root));
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

        // onBackPressed exists from API level 5, so on older platforms the first back press, not
        // its repeats, is routed to it here; the key is still passed to super.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
        {

            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }


}
