/*
 * Subclass of BuyOfferListFragment that restores its arguments, inflates fragment_offer_list and
 * runs initView once the view exists. onCreate installs this fragment's notifier while inject
 * reads the arguments and registers the fragment as a listener, and onViewCreated fires the
 * notifier so that onViewChanged calls initView.
 */
package com.zg.cyd.seller.fragment.buy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Demand;

public final class BuyOfferListFragment_ extends BuyOfferListFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View contentView;
    private final org.androidannotations.api.view.OnViewChangedNotifier injectionState = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static BuyOfferListFragmentBuilder builder() {
        return new BuyOfferListFragmentBuilder();
    }

    /**
     * Reads the same keys the builder writes; an absent key leaves its field unchanged, so
     * offersArgument stays null when serializable is missing.
     */
    private void restoreArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("serializable")) {
                offersArgument = args.getSerializable("serializable");
            }
            if (args.containsKey("demand")) {
                demand = ((Demand) args.getSerializable("demand"));
            }
        }
    }

    private void inject(Bundle savedInstanceState) {
        // Arguments are restored before super.onCreate, so both fields are set before any view
        // work.
        restoreArguments();
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_offer_list, container, false);
        }
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injectionState);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.injectionState.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // The only work done at view creation; offersArgument is already set by this point.
        initView();
    }

    @Override
    public void onDestroyView() {
        // Cleared so that findViewById returns null after the view is destroyed.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }
}
