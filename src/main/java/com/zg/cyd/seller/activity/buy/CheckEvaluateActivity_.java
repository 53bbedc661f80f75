/*
 * Subclass of CheckEvaluateActivity that binds its layout and the demandId extra through the
 * androidannotations view notifier. onCreate makes its own notifier current, registers itself and
 * injects the extra before the base onCreate runs, then restores the previous notifier and sets
 * the layout. Setting the layout triggers onViewChanged. It looks up the rating bar, comment
 * field, reply section and reply text, then creates the loading dialog. This ordering means
 * demandId and the views are ready before onCreateOptionsMenu triggers the first load.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.RatingBar;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CheckEvaluateActivity_ extends CheckEvaluateActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    public static CheckEvaluateIntentBuilder newIntentBuilder(Context from) {
        return new CheckEvaluateIntentBuilder(from);
    }

    private void registerAndInject(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras();
    }

    private void injectExtras() {
        // demandId is assigned only when the key is present; without it the request is sent with a
        // null demandId.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("demandId")) {
                demandId = extras_.getString("demandId");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.replyContent = ((TextView) hasViews.findViewById(R.id.et_reply_content));
        this.commentContent = ((EditText) hasViews.findViewById(R.id.et_comment_content));
        this.ratingBar = ((RatingBar) hasViews.findViewById(R.id.seller_evaluate_rating));
        this.replyLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_reply_layout));
        // The dialog is created after the views are bound, and again if the layout is ever
        // replaced.
        initDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        registerAndInject(savedInstanceState);
        // Registration and injection happen while annotationHelper is current, and the previous
        // notifier is restored straight after super.onCreate.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_evaluate);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK versions below 5 only, a first back press calls onBackPressed before the key
        // event goes on to super.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three overloads notify, so any layout change reruns onViewChanged and re-binds the
        // fields.
        annotationHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        annotationHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        annotationHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent refreshes demandId but does not reload the evaluation.
        injectExtras();
    }
}
