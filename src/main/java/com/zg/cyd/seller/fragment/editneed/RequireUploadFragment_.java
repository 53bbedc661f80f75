/*
 * Supplies the finished-upload layout, copies demandId from the fragment arguments and wires the
 * two buttons once the view exists. onCreate registers this instance on its own notifier around
 * super.onCreate and then restores the previous notifier. onViewCreated fires that notifier, so
 * onViewChanged finds the buttons through findViewById, which searches rootView.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RequireUploadFragment_
    extends RequireUploadFragment
    implements HasViews, OnViewChangedListener
{


    public static RequireUploadFragmentBuilder builder() {
        return new RequireUploadFragmentBuilder();
    }

    private View rootView;
    private final OnViewChangedNotifier bindings = new OnViewChangedNotifier();

    /**
     * Restore Fragment instance state from fragment arguments
     */
    private void restoreArguments() {
        // Without arguments, or without the key, demandId stays null.
        final Bundle args = getArguments();
        if (args == null) {
            return ;
        }
        if (args.containsKey("demandId")) {
            this.demandId = args.getString("demandId");
        }
    }

    private void injectArguments(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        restoreArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used if it returns one; otherwise the upload layout is inflated.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_require_uploadok, container, false);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and put back after super.onCreate, so registration in
        // injectArguments goes to bindings only.
        OnViewChangedNotifier bInjector = OnViewChangedNotifier.replaceNotifier(this.bindings);
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(bInjector);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, when rootView is set, so the button lookups resolve.
        bindings.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Each button gets its own listener object holding this fragment; a button missing from
        // the layout simply gets none.
        View view = finder.findViewById(R.id.ll_continue_to_publish);
        if (view!= null) {
            view.setOnClickListener(new RequireUploadClickListener(this));
        }
        View view2 = finder.findViewById(R.id.ll_check_order);
        if (view2 != null) {
            view2.setOnClickListener(new RequireUploadSecondClickListener(this));
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing rootView makes later lookups return null.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public View findViewById(int id) {
        // After onDestroyView() clears rootView, every lookup returns null.
        return (rootView == null)?null:rootView.findViewById(id);
    }

}
