/*
 * Subclass of EditOfferActivity that connects it to its layout and the demandId extra through the
 * androidannotations view notifier. onCreate makes its own notifier current, registers itself and
 * injects demandId before the base onCreate, restores the previous notifier and then sets the
 * layout. Setting the layout triggers onViewChanged. It binds the form's views, attaches click
 * handlers to the image, submit button, delete button and freight field, and finally calls
 * initViews. initViews then adds the watchers, radio listeners, default delivery choice and image
 * picker, all of which need the bound views.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.WrapEditText;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditOfferActivity_ extends EditOfferActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    /**
     * Starts this screen from any Context; the caller supplies demandId through the intent
     * builder.
     */
    public static EditOfferIntentBuilder newIntentBuilder(Context from) {
        return new EditOfferIntentBuilder(from);
    }

    private void registerAndInject(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras();
    }

    private void injectExtras() {
        // Without a demandId key the field stays null and submitOffer sends it as null.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("demandId")) {
                demandId = extras_.getString("demandId");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.offerImageView = ((SimpleDraweeView) hasViews.findViewById(R.id.offer_image));
        this.totalPriceView = ((TextView) hasViews.findViewById(R.id.offer_total_price));
        this.freightView = ((TextView) hasViews.findViewById(R.id.offer_freight));
        this.warrantyInput = ((EditText) hasViews.findViewById(R.id.offer_warranty));
        this.payRadio = ((RadioButton) hasViews.findViewById(R.id.rg_logistics_pay));
        this.offerLayout = ((LinearLayout) hasViews.findViewById(R.id.offer_layout));
        this.logisticsPriceInput = ((EditText) hasViews.findViewById(R.id.et_logistics_price));
        this.noLogisticsRadio = ((RadioButton) hasViews.findViewById(R.id.rg_logistics_no));
        this.codRadio = ((RadioButton) hasViews.findViewById(R.id.rg_logistics_cod));
        this.priceInput = ((WrapEditText) hasViews.findViewById(R.id.offer_price));
        this.deleteImageButton = ((ImageView) hasViews.findViewById(R.id.delete_image));
        this.logisticsTypeGroup = ((RadioGroup) hasViews.findViewById(R.id.rg_logistics_type));
        this.descriptionInput = ((WrapEditText) hasViews.findViewById(R.id.offer_decs));
        this.logisticsPriceLayout = ((LinearLayout) hasViews.findViewById(R.id.ll_logistics_price));
        if (this.offerImageView != null) {
            this.offerImageView.setOnClickListener(new EditOfferFirstClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.offer_submit);
            if (view != null) {
                view.setOnClickListener(new EditOfferSecondClickListener(this));
            }
        }
        if (this.deleteImageButton != null) {
            this.deleteImageButton.setOnClickListener(new EditOfferThirdClickListener(this));
        }
        if (this.freightView != null) {
            // Taps on the freight field go to EditOfferFourthClickListener.
            this.freightView.setOnClickListener(new EditOfferFourthClickListener(this));
        }
        // Runs last because it attaches watchers and listeners to the fields bound above.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap ensures registration reaches this instance's helper, which
        // setContentView later notifies. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        registerAndInject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_edit_offer);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK versions below 5 only, a first back press calls onBackPressed; the event still
        // goes to super.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so replacing the layout rebinds the fields and reruns initViews
        // with a new dialog and picker.
        annotationHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        annotationHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        annotationHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent updates demandId for the next submit without clearing the form.
        injectExtras();
    }
}
