/*
 * Wires AddAddressActivity to its layout. onCreate installs its own OnViewChangedNotifier while
 * registering itself, restores the previous notifier, then sets the content view. Every
 * setContentView variant fires notifyViewChanged, which calls onViewChanged to look up the four
 * input views and attach the area row's click listener. Other screens open it through builder.
 */
package com.zg.cyd.seller.activity.address;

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

public final class AddAddressActivity_ extends AddAddressActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static AddAddressIntentBuilder builder(Context context) {
        return new AddAddressIntentBuilder(context);
    }

    private void inject(Bundle saved) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier first makes the registration inside inject land on
        // it. Restoring it afterwards leaves any outer notifier as it was.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Set after super.onCreate, so views are bound only once the base setup has run.
        setContentView(R.layout.activity_add_address);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams lp) {
        super.setContentView(view, lp);
        injector.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5
                && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews view) {
        areaIdText = (TextView) view.findViewById(R.id.add_address_area_id);
        mobilePhoneEdit = (EditText) view.findViewById(R.id.add_address_mobile_phone);
        addressEdit = (EditText) view.findViewById(R.id.add_address_address);
        trueNameEdit = (EditText) view.findViewById(R.id.add_address_true_name);

        View view_add_address_area_id_ll = view.findViewById(R.id.add_address_area_id_ll);
        // The area row is optional in the layout; without it the picker cannot be opened and no
        // area can be chosen.
        if (view_add_address_area_id_ll != null) {
            view_add_address_area_id_ll.setOnClickListener(new AddAddressClickListener(this));
        }
    }
}
