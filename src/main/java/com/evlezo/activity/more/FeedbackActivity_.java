/*
 * Subclass of FeedbackActivity that inflates the feedback layout, binds the input and counter
 * views, and then calls setupViews. onCreate swaps in its own OnViewChangedNotifier, registers
 * itself, runs the base onCreate and puts the previous notifier back. The setContentView call that
 * follows notifies activityHelper, and that notification reaches onViewChanged, where all the
 * binding is done.
 */
package com.evlezo.activity.more;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedbackActivity_ extends FeedbackActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier activityHelper = new OnViewChangedNotifier();

    public static FeedbackActivityBuilder intentBuilder(Context context) {
        return new FeedbackActivityBuilder(context);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // setupViews attaches its watcher to feedbackInput, so both lookups have to run before it
        // is called.
        this.feedbackInput = ((EditText) hasViews.findViewById(R.id.et_feedback));
        this.countText = ((TextView) hasViews.findViewById(R.id.tv_text_num));
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousActivityHelper =
            OnViewChangedNotifier.replaceNotifier(activityHelper);
        // Registering while activityHelper is current is what links this listener to the
        // notifications fired from setContentView.
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousActivityHelper);
        // Inflating after the notifier is restored still reaches onViewChanged, because the
        // overloads notify activityHelper directly.
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so a layout set later by any route rebinds the views and runs
        // setupViews again.
        activityHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        activityHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        activityHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API 5 the back key has to be routed to onBackPressed by hand
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
