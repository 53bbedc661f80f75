/*
 * Subclass that binds SetPasswordFragment to its layout and arguments. onCreate swaps in its own
 * notifier, registers itself and reads actionType and the phone from the arguments before the base
 * onCreate runs, then restores the previous notifier. Once the view exists, onViewCreated triggers
 * onViewChanged. That method finds the five views, attaches the click listener to the register
 * button and then calls initView.
 */
package com.zg.cyd.seller.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zg.cyd.seller.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SetPasswordFragment_ extends SetPasswordFragment implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    public static SetPasswordFragmentBuilder builder() {
        return new SetPasswordFragmentBuilder();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("actionType")) {
                this.actionType = bundle.getInt("actionType");
            }
            // A missing phoneStr key leaves phone null.
            if (bundle.containsKey("phoneStr")) {
                this.phone = bundle.getString("phoneStr");
            }
        }
    }

    private void injectArguments(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        readArguments();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only if the base class produced no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_set_password, container, false);
        }
        return rootView;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The swap must surround injectArguments so that its registration lands on viewInjector.
        final OnViewChangedNotifier previousViewInjector = OnViewChangedNotifier.replaceNotifier(viewInjector);
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewInjector);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // notifyViewChanged calls onViewChanged on the listener registered in onCreate, which is
        // this fragment.
        viewInjector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        inviteLayout = (LinearLayout) finder.findViewById(R.id.ll_invite);
        passwordEdit = (EditText) finder.findViewById(R.id.et_password);
        inviteCodeEdit = (EditText) finder.findViewById(R.id.et_invite_code);
        registerButton = (Button) finder.findViewById(R.id.btn_register);
        passwordAgainEdit = (EditText) finder.findViewById(R.id.et_password_again);
        if (registerButton != null) {
            registerButton.setOnClickListener(new SetPasswordClickListener(this));
        }
        // initView comes last because it reads registerButton and inviteLayout, which must be
        // found first.
        initView();
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }


    @Override
    public View findViewById(int id) {
        // Returns null after onDestroyView clears rootView.
        return rootView == null ? null : rootView.findViewById(id);
    }
}
