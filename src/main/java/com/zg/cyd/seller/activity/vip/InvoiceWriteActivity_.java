/*
 * Binds InvoiceWriteActivity to its layout and launch extras. onCreate makes its own notifier
 * current, registers this activity with it, reads the extras, runs the base onCreate, restores the
 * previous notifier and then sets the layout. Each setContentView override fires onViewChanged,
 * which looks up the views, wires the confirm view and calls initViews. Because the extras load
 * before the layout, initViews sees the caller's values.
 */
package com.zg.cyd.seller.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InvoiceWriteActivity_ extends InvoiceWriteActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * Entry point for callers; it returns a builder whose setters put the extras that loadExtras
     * reads back.
     */
    public static InvoiceWriteIntentBuilder intentBuilder(Context context) {
       return new InvoiceWriteIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injector must be current before injectFields, because registerOnViewChangedListener
        // attaches this activity to whichever notifier is current; the previous notifier is put
        // back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
                injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
                // This runs after the extras are loaded, so initViews (reached through
                // onViewChanged) fills the edits with them.
                setContentView(R.layout.activity_invoice_write);
    }

    public void setContentView(int resourceId) {
        super.setContentView(resourceId);
        // Every overload notifies the injector, so views are rebound whichever way content is
        // replaced.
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

    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
    this.addressEdit = (EditText) viewFinder.findViewById ( R.id.address );
    this.nameEdit = (EditText) viewFinder.findViewById ( R.id.name );
    this.toolbar9 = (Toolbar) viewFinder.findViewById ( R.id.id_toolbar );
    this.phoneEdit = (EditText) viewFinder.findViewById ( R.id.phone );
    this.companyEdit = (EditText) viewFinder.findViewById ( R.id.company );
    {
        // The listener is attached only when the layout has an ok view, and each click calls
        // submit.
        View view = viewFinder.findViewById( R.id.ok );
        if ( view != null ) {
            view.setOnClickListener( new InvoiceWriteClickListener( this ));
        }
    }
        // This comes last because it reads the views that were just bound.
        initViews();
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent ( intent );
        // Refreshes the fields from a replaced intent; the edits and the title are not refilled
        // until initViews runs again.
        loadExtras();
    }

    // Before API level 5 the back key is not routed to onBackPressed
    public boolean onKeyDown ( final int keyCode, final KeyEvent keyEvent ) {
        if ( SdkVersionHelper.getSdkInt() < 5 ) {
            if ( keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0 ) {
                onBackPressed();
            }
        }
        return super.onKeyDown( keyCode, keyEvent );
    }

    /**
     * Only keys that are present override the fields, so any missing extra keeps its empty-string
     * or zero default.
     */
    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if ( extras_!= null) {
            if ( extras_.containsKey ( "address" )) {
                this.address = extras_.getString( "address" );
            }
            if ( extras_.containsKey ( "company" )) {
                this.company = extras_.getString( "company" );
            }
            if ( extras_.containsKey ( "phone" )) {
                this.phone = extras_.getString( "phone" );
            }
            if ( extras_.containsKey ( "name" )) {
                this.name = extras_.getString( "name" );
            }
            if ( extras_.containsKey ( "invoiceStatus" )) {
                this.invoiceStatus = extras_.getInt( "invoiceStatus" );
            }
        }
    }

}
