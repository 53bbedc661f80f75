/*
 * Binds the brand screen's views by id and starts its logic once the layout is in place. onCreate
 * makes this instance's injector the current notifier, registers this activity with it, and
 * restores the previous notifier after super.onCreate. It then sets the layout, and every
 * setContentView overload triggers onViewChanged. onViewChanged fills the seven view fields and
 * only then calls initViews, so listeners and the brand request always see bound views.
 */
package com.zg.cyd.seller.activity.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.need.LetterView;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Model1SelectActivity_ extends Model1SelectActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each instance has its own notifier. It collects only the listeners registered while it is
     * the current one.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    private void initInjection(Bundle savedInstanceState) {
        // Registers with whatever notifier is current. This reaches injector only because onCreate
        // swaps it in first.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Returns an intent builder tied to the given fragment.
     */
    public static Model1SelectIntentBuilder bindFragment(Fragment fragment) {
        return new Model1SelectIntentBuilder(fragment);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // findViewById returns null for an id missing from the layout, and casting null succeeds,
        // so a missing id only fails later when the field is used.
        letterRoot = (LinearLayout) viewFinder.findViewById(R.id.letter_root);
        alphabet = (LetterView) viewFinder.findViewById(R.id.alphabet);
        indicator = (TextView) viewFinder.findViewById(R.id.indicator);
        brandList = (ListView) viewFinder.findViewById(R.id.brand_list);
        loadingView = (FrameLayout) viewFinder.findViewById(R.id.loading);
        noDataView = (FrameLayout) viewFinder.findViewById(R.id.no_data);
        letterHint = (TextView) viewFinder.findViewById(R.id.letter);
        // initViews runs last, because the listeners and the request it sets up use the fields
        // assigned just above.
        initViews();
    }

    public void onCreate(Bundle savedInstanceState) {
        // The order matters: swap in injector, register, run super.onCreate, then restore.
        // Listeners registered during that window attach to this activity's injector.
        OnViewChangedNotifier oldViewInjector = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldViewInjector);
        // Setting the layout triggers notifyViewChanged, which calls onViewChanged. View binding
        // therefore happens here, after onCreate's injection setup.
        setContentView(R.layout.activity_model1_select);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK versions below 5, a first (non-repeated) back press calls onBackPressed
        // directly. The key event is still passed to super either way.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each overload notifies after the view is set. Calling setContentView a second time rebinds
     * the fields and runs initViews again, which re-adds the listeners and sends another brand
     * request.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

}
