/*
 * Subclass of RefundBuyFragment that supplies its view and starts initViews once views exist.
 * onCreate swaps in its own OnViewChangedNotifier while registering itself as a listener.
 * onCreateView inflates fragment_refund_buy unless the superclass already returned a view, and
 * onViewCreated fires the notifier so that onViewChanged runs initViews. rootView backs
 * findViewById and is cleared in onDestroyView.
 */
package com.zg.cyd.seller.fragment.refund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RefundBuyFragment_ extends RefundBuyFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Returns null before onCreateView sets rootView and after onDestroyView() clears it.
     */
    @Override
    public View findViewById(int id) {
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    public static RefundBuyFragmentBuilder builder() {
        return new RefundBuyFragmentBuilder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A view returned by the superclass wins; the layout is inflated only when it returns
        // null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.fragment_refund_buy, container, false);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must wrap injectBundle so the registration lands on this fragment's notifier,
        // and restoring the previous notifier afterwards leaves any outer one as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        injectBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing after super.onViewCreated means initViews runs with rootView set and views
        // findable.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initViews();
    }

    private void injectBundle(Bundle savedInstanceState) {
        // The bundle is not read; the only effect is registering this fragment on the current
        // notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so findViewById yields null from this point on.
        rootView = null;
        super.onDestroyView();
    }

}
