/*
 * Activity that binds the add-to-storage form and reads its intent extras before the base logic
 * runs. In onCreate it swaps in its own OnViewChangedNotifier, registers itself and loads the
 * extras, runs the base onCreate, puts back the previous notifier, and then sets the layout. Every
 * setContentView overload notifies the injector, which calls onViewChanged to look up the views,
 * attach the add button's listener and prepare the price inputs.
 */
package com.zg.cyd.seller.activity.part;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserStorageAddActivity_ extends UserStorageAddActivity implements HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier; it is the one that calls onViewChanged after each layout change.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    private void inject(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, so it must happen while injector is
        // installed, inside onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        loadExtras();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Each field is set to null when the layout lacks that id.
        teardownPriceEdit = ((EditText) finder.findViewById(R.id.teardown_price));
        accessoryCheckBox = ((CheckBox) finder.findViewById(R.id.select_accessory));
        teardownCheckBox = ((CheckBox) finder.findViewById(R.id.select_teardown));
        accessoryPriceEdit = ((EditText) finder.findViewById(R.id.accessory_price));
        originalCheckBox = ((CheckBox) finder.findViewById(R.id.select_original));
        originalPriceEdit = ((EditText) finder.findViewById(R.id.original_price));
        addButton = ((TextView) finder.findViewById(R.id.add_storage));
        // The click listener is attached only when the layout has the add button.
        if (addButton != null) {
            addButton.setOnClickListener(new UserStorageAddClickListener(this));
        }
        // Runs after every view lookup so the price boxes it prepares are the ones just found.
        setupPriceInputs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is kept so it can be put back after super.onCreate, leaving
        // nothing tied to this activity globally.
        OnViewChangedNotifier previousViewInjector = OnViewChangedNotifier.replaceNotifier(injector);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewInjector);
        // The layout is set after the notifier is restored; setContentView below still notifies
        // this instance's injector, which fills the fields.
        setContentView(R.layout.activity_user_storage_add);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        // Each overload notifies after the base call, so the views exist when onViewChanged looks
        // them up.
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged((HasViews) this);
    }

    /**
     * A missing key leaves its field unchanged: position stays 0 and partsNumber stays null on
     * first load.
     */
    private void loadExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras!= null) {
            if (extras.containsKey("position")) {
                position = (extras.getInt("position"));
            }
            if (extras.containsKey("parts_number")) {
                partsNumber = (extras.getString("parts_number"));
            }
        }
    }

    public static UserStorageAddIntentBuilder builder(Context context) {
        return new UserStorageAddIntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the platform does not route the back key to onBackPressed, so the first
        // press without repeat calls it directly; the event still goes on to the base handler.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reloads the extras from the new intent; the views are not rebound here.
        super.setIntent(newIntent);
        loadExtras();
    }

}
