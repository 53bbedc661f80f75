/*
 * Subclass of Model3Activity that sets its layout, binds its views and reads the model2Id extra
 * into modelId. onCreate swaps in its own view-change notifier while super.onCreate runs, then
 * restores the previous one and sets the layout. Each setContentView overload fires the notifier,
 * which calls onViewChanged to look up the views and start setupPage. The extra is read from the
 * launching intent, and read again whenever setIntent replaces it.
 */
package com.zg.cyd.seller.activity.part;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Model3Activity_
    extends Model3Activity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // injectExtras registers this activity on whichever notifier is current, so injector must
        // be installed first; the earlier notifier is put back right after super.onCreate.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Setting the layout after registration is what triggers onViewChanged and so the first
        // load.
        setContentView(R.layout.activity_model3);
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams lp) {
        super.setContentView(view, lp);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps modelId in step with the new intent, but only updates the field; the list is not
        // reloaded.
        readExtras();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        noDataView = ((FrameLayout) finder.findViewById(R.id.no_data));
        listView = ((ListView) finder.findViewById(R.id.list));
        loadingView = ((FrameLayout) finder.findViewById(R.id.loading));
        // Runs on every setContentView call, so each call creates a fresh adapter and sends a new
        // request.
        setupPage();
    }

    private void injectExtras(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
    }

    /**
     * When there are no extras or the model2Id key is absent, modelId keeps its previous value.
     */
    private void readExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("model2Id")) {
                modelId = extras_.getString("model2Id");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5, a first, non-repeated back press is routed to onBackPressed, and
        // the key still goes on to the superclass.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
