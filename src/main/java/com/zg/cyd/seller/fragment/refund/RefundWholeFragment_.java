/*
 * Subclass of RefundWholeFragment that supplies its view and runs initViews once views exist.
 * onCreate registers this fragment on its own OnViewChangedNotifier. onCreateView inflates
 * fragment_refund_whole when the superclass returns no view, and onViewCreated fires that notifier
 * so onViewChanged calls initViews. rootView, set in onCreateView and cleared in onDestroyView, is
 * what findViewById searches.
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

public final class RefundWholeFragment_ extends RefundWholeFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Yields null while rootView is unset, both before creation and after onDestroyView().
     */
    @Override
    public View findViewById(int id) {
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    public static RefundWholeFragmentBuilder builder() {
        return new RefundWholeFragmentBuilder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The superclass gets the first chance to supply a view; the layout is inflated only when
        // it returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false because the fragment machinery attaches the returned view to
            // the container.
            rootView = inflater.inflate(R.layout.fragment_refund_whole, container, false);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is active only while super.onCreate runs. Registrations from
        // injectBundle go to it, and then the previous notifier comes back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        injectBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, so by the time initViews runs, rootView is set and
        // lookups succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The only listener work done here is starting initViews, which builds the list and
        // triggers the first load.
        initViews();
    }

    private void injectBundle(Bundle savedInstanceState) {
        // The saved bundle is never read; this only adds the fragment as a listener on whichever
        // notifier is current.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        // Nulled before super so view lookups return null during and after teardown.
        rootView = null;
        super.onDestroyView();
    }

}
