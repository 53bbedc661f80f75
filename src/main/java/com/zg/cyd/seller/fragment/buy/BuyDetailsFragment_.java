/*
 * Wires BuyDetailsFragment to its layout through the AndroidAnnotations view-change API. onCreate
 * reads demandDetailsInfo from the arguments bundle. onCreateView inflates fragment_buy_details
 * unless the parent class already returned a view. onViewCreated then fires the notifier, so
 * onViewChanged looks up every view field, attaches the two click listeners and calls initData.
 * findViewById searches only rootView, which onDestroyView clears.
 */
package com.zg.cyd.seller.fragment.buy;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.DemandDetailsInfo;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BuyDetailsFragment_
    extends BuyDetailsFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Entry point for creating this fragment through BuyDetailsFragmentBuilder.
     */
    public static BuyDetailsFragmentBuilder builder() {
        return new BuyDetailsFragmentBuilder();
    }

    private void restoreDemandDetails() {
        Bundle bundle = getArguments();
        // If the arguments or the key are missing, demandDetailsInfo stays as it was and
        // bindDemandInfo returns early.
        if (bundle!= null && bundle.containsKey("demandDetailsInfo")) {
            demandDetailsInfo = ((DemandDetailsInfo) bundle.getSerializable("demandDetailsInfo"));
        }
    }

    private void initFromBundle(Bundle savedInstanceState_) {
        // Registers this fragment with whichever notifier is current, which onCreate has just
        // swapped to this instance's own.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreDemandDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment does not override onCreateView, so the Fragment default normally returns
        // null and the layout is inflated here.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_buy_details, container, false);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instance notifier is current only while initialization runs. The previous one is put
        // back afterward so that later registrations go to it, not here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged after rootView is set, so findViewById can resolve the ids.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        locationText = ((TextView) hasViews.findViewById(R.id.buy_info_location));
        downloadText = ((TextView) hasViews.findViewById(R.id.buy_download));
        vintageText = ((TextView) hasViews.findViewById(R.id.buy_info_vintage));
        descText = ((TextView) hasViews.findViewById(R.id.buy_desc));
        modelText = ((TextView) hasViews.findViewById(R.id.buy_info_model));
        imageRecycler = ((RecyclerView) hasViews.findViewById(R.id.buy_image));
        fileNameText = ((TextView) hasViews.findViewById(R.id.buy_file_name));
        brandSupplementLayout = ((RelativeLayout) hasViews.findViewById(R.id.buy_info_brand_supplement_layout));
        brandText = ((TextView) hasViews.findViewById(R.id.buy_info_brand));
        partsTypeText = ((TextView) hasViews.findViewById(R.id.buy_car_parts_type));
        fileLayout = ((LinearLayout) hasViews.findViewById(R.id.buy_file_layout));
        brandSupplementText = ((TextView) hasViews.findViewById(R.id.buy_info_brand_supplement));
        partsRecycler = ((RecyclerView) hasViews.findViewById(R.id.buy_car_parts_layout));
        vinText = ((TextView) hasViews.findViewById(R.id.buy_info_VIN));
        // Each listener is attached only if its view exists in the layout.
        if (downloadText!= null) {
            downloadText.setOnClickListener(new BuyDetailsFirstClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.buy_car_layout);
            if (view!= null) {
                view.setOnClickListener(new BuyDetailsSecondClickListener(this));
            }
        }
        // Binding runs last, after every view field is assigned.
        initData();
    }

    @Override
    public void onDestroyView() {
        // Clearing rootView makes findViewById return null once the view hierarchy is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public View findViewById(int id) {
        return (rootView == null)?null:rootView.findViewById(id);
    }

}
