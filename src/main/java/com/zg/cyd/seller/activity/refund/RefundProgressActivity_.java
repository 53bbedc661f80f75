/*
 * Adds view lookup and extra injection to RefundProgressActivity. onCreate reads the orderId extra
 * first, then sets the layout; each setContentView call notifies onViewChanged, which finds the
 * four views and calls start. That order means orderId and the views are set before the first
 * request goes out.
 */
package com.zg.cyd.seller.activity.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zg.cyd.seller.R;

/**
 * 退款退货详情,退款退货进度
 */
public final class RefundProgressActivity_ extends RefundProgressActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    private final org.androidannotations.api.view.OnViewChangedNotifier helper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static RefundProgressIntentBuilder intentBuilder(Context context) {
        return new RefundProgressIntentBuilder(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // This activity's notifier is swapped in around super.onCreate so view-change listeners
        // registered during setup attach to it, and the previous notifier is restored afterwards.
        final org.androidannotations.api.view.OnViewChangedNotifier previousViewHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(helper);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        setContentView(R.layout.activity_refund_progress);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectExtras();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK 5 does this call onBackPressed itself for a first back press (repeat
        // count 0); the key is still passed to super either way.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(final View view) {
        // Each setContentView override calls super first, so the layout exists before
        // helper.notifyViewChanged is called.
        super.setContentView(view);
        helper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(final View view, final ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(final int layoutResID) {
        // onCreate uses this overload, so it is the path that starts the first load.
        super.setContentView(layoutResID);
        helper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.scrollContent = (ScrollView) finder.findViewById(R.id.refund_progress_content);
        this.toolbar6 = (Toolbar) finder.findViewById(R.id.id_toolbar);
        this.noDataView = (TextView) finder.findViewById(R.id.refund_progress_no_data);
        this.progressRoot = (LinearLayout) finder.findViewById(R.id.refund_progress_progress_root);
        // start runs last because its loading step changes the visibility of the views assigned
        // just above.
        start();
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // A replaced intent re-reads orderId; it does not start a new load by itself.
        injectExtras();
    }

    private void injectExtras() {
        final Bundle args = getIntent().getExtras();
        if (args == null) {
            return;
        }
        // A missing extras bundle or missing key leaves orderId at its previous value, which is
        // null before any injection.
        if (args.containsKey("orderId")) {
            orderId = args.getString("orderId");
        }
    }
}
