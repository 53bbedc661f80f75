/*
 * Subclass that connects VerifyAuthCodeFragment to its layout and arguments. onCreate installs its
 * own notifier for a while, registers itself and reads phone and actionType from the arguments
 * before calling the base onCreate, then puts the previous notifier back. When the view is
 * created, onViewChanged looks up the six views. It gives the submit button and the time label
 * separate listeners that both forward to onViewClick, and then calls initView.
 */
package com.zg.cyd.seller.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VerifyAuthCodeFragment_ extends VerifyAuthCodeFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    public static VerifyAuthCodeFragmentBuilder builder() {
        return new VerifyAuthCodeFragmentBuilder();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("phoneStr")) {
                this.phone = bundle.getString("phoneStr");
            }
            if (bundle.containsKey("actionType")) {
                this.actionType = bundle.getInt("actionType");
            }
        }
    }

    private void injectArguments(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Because this runs before super.onCreate, actionType and phone are set before any view
        // work.
        readArguments();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The verify layout is inflated only when the base class returned null.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_verify_auth_code, container, false);
        }
        return rootView;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The swap must surround injectArguments so that its registration lands on viewInjector
        // and not on an outer notifier.
        final OnViewChangedNotifier previousViewInjector = OnViewChangedNotifier.replaceNotifier(viewInjector);
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewInjector);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This triggers onViewChanged; without it no views are found and initView never runs.
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        submitButton = (Button) finder.findViewById(R.id.btn_submit);
        authCodeEdit = (EditText) finder.findViewById(R.id.et_auth_code);
        phoneLayout = (LinearLayout) finder.findViewById(R.id.ll_phone_layout);
        hintTextView = (TextView) finder.findViewById(R.id.tv_has_send_hint);
        phoneNumTextView = (TextView) finder.findViewById(R.id.tv_phone_num);
        timeTextView = (TextView) finder.findViewById(R.id.tv_auth_code_time);
        if (submitButton != null) {
            submitButton.setOnClickListener(new VerifyAuthCodeClickListener(this));
        }
        if (timeTextView != null) {
            timeTextView.setOnClickListener(new VerifyAuthCodeViewClickListener(this));
        }
        // initView must follow the lookups because it uses hintTextView, phoneLayout and
        // phoneNumTextView, and for actionType 2 it sends a request at once.
        initView();
    }

    @Override
    public void onDestroyView() {
        // Nulling rootView makes later findViewById calls return null.
        rootView = null;
        super.onDestroyView();
    }


    @Override
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
