/*
 * Binds VipPayActivity to its layout and launch extras. onCreate makes its notifier current,
 * registers this activity, reads the vipStatus extra, runs the base onCreate, restores the
 * previous notifier and sets the layout. The setContentView override then triggers onViewChanged,
 * which finds the views, attaches the click listeners and calls initViews. Loading the extras
 * before the layout lets initViews title the toolbar from vipStatus.
 */
package com.zg.cyd.seller.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VipPayActivity_ extends VipPayActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * Returns a builder for launching this screen; VipActivity uses it with setVipStatus and
     * request code 1.
     */
    public static VipPayIntentBuilder intentBuilder(Context context) {
       return new VipPayIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making the injector current first is what lets registerOnViewChangedListener attach this
        // activity to it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
                injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
                setContentView(R.layout.activity_vip_pay);
    }

    public void setContentView(int resourceId) {
        // Every overload notifies the injector, so views are rebound however the content is set.
        super.setContentView(resourceId);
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
    // A lookup returns null when the layout lacks that id; the listener attachments below check
    // for this.
    this.insertInvoiceLayout = (LinearLayout) viewFinder.findViewById ( R.id.insert_invoice );
    this.addressView = (TextView) viewFinder.findViewById ( R.id.address );
    this.nameView = (TextView) viewFinder.findViewById ( R.id.name );
    this.toolbar10 = (Toolbar) viewFinder.findViewById ( R.id.id_toolbar );
    this.invoiceInfoLayout = (LinearLayout) viewFinder.findViewById ( R.id.invoice_info );
    this.phoneView = (TextView) viewFinder.findViewById ( R.id.phone );
    this.companyView = (TextView) viewFinder.findViewById ( R.id.company );
    {
        View view = viewFinder.findViewById( R.id.select_zfb );
        if ( view != null ) {
            view.setOnClickListener( new AlipayClickListener( this ));
        }
    }
    {
        View view = viewFinder.findViewById( R.id.select_wx );
        if ( view != null ) {
            view.setOnClickListener( new WechatPayClickListener( this ));
        }
    }
    // Here the bound layout field itself serves as the click target, so the null check is made on
    // the field.
    if ( this.insertInvoiceLayout != null ) {
        this.insertInvoiceLayout.setOnClickListener( new VipPayClick3Listener( this ));
    }
    {
        View view = viewFinder.findViewById( R.id.update_invoice );
        if ( view != null ) {
            view.setOnClickListener( new InvoiceEditClickListener( this ));
        }
    }
        // This comes last because it sets the toolbar bound above and creates the loading dialog.
        initViews();
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent ( intent );
        // Rereads vipStatus from a replaced intent; the toolbar title is not reset until initViews
        // runs again.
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

    private void loadExtras() {
        // Without a vipStatus extra the field keeps its default of 0, which gives the opening
        // title.
        Bundle extras_ = getIntent().getExtras();
        if ( extras_!= null) {
            if ( extras_.containsKey ( "vipStatus" )) {
                this.vipStatus = extras_.getInt( "vipStatus" );
            }
        }
    }

}
