/*
 * Subclass that fills in the base fragment's inputs and views. onCreate reads the string arguments
 * into the protected fields. onCreateView inflates fragment_require_write when the superclass
 * returns no view. onViewCreated notifies the injector, which calls onViewChanged to bind each
 * widget by id, attach the click listeners and run initAll. findViewById resolves against
 * rootView, so views can be found only while it is set.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zg.cyd.seller.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RequireWriteFragment_
    extends RequireWriteFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * This holds the inflated view between onCreateView and onDestroyView.
     */
    private View rootView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static RequireWriteFragmentBuilder builder() {
        return new RequireWriteFragmentBuilder();
    }

    /**
     * A key missing from the arguments leaves its field null. updateTitle dereferences brand,
     * prePartName and partName, so those keys are needed in practice.
     */
    private void readArguments() {
        Bundle args_ = getArguments();
        // Without an arguments bundle, no field is set.
        if (args_ != null) {
            if (args_.containsKey("subElseContent")) {
                this.subElseContent = args_.getString("subElseContent");
            }
            if (args_.containsKey("partId")) {
                this.partId = args_.getString("partId");
            }
            if (args_.containsKey("brandId")) {
                this.brandId = args_.getString("brandId");
            }
            if (args_.containsKey("categoryId")) {
                this.categoryId = args_.getString("categoryId");
            }
            if (args_.containsKey("prePartId")) {
                this.prePartId = args_.getString("prePartId");
            }
            if (args_.containsKey("prePartName")) {
                this.prePartName = args_.getString("prePartName");
            }
            if (args_.containsKey("category")) {
                this.category = args_.getString("category");
            }
            if (args_.containsKey("subModelId")) {
                this.subModelId = args_.getString("subModelId");
            }
            if (args_.containsKey("subModelName")) {
                this.subModelName = args_.getString("subModelName");
            }
            if (args_.containsKey("partName")) {
                this.partName = args_.getString("partName");
            }
            if (args_.containsKey("brand")) {
                this.brand = args_.getString("brand");
            }
            if (args_.containsKey("partElseContent")) {
                this.partElseContent = args_.getString("partElseContent");
            }
            if (args_.containsKey("pathOnTitle")) {
                this.pathOnTitle = args_.getString("pathOnTitle");
            }
        }
    }

    private void injectArgs(Bundle savedInstanceState) {
        // This registers with whichever notifier is current, which is this fragment's injector
        // during onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may return a view; the layout is inflated only when it returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_require_write, container, false);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injector is installed only while the arguments are injected and super.onCreate runs, so the
        // registration in injectArgs lands on this fragment's notifier. The previous notifier is
        // then restored.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        injectArgs(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This triggers onViewChanged, which binds the views and calls initAll. The arguments were
        // already read in onCreate, which updateTitle relies on.
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.brandText = ((TextView) finder.findViewById(R.id.tv_write_brand));
        this.titleEdit = ((EditText) finder.findViewById(R.id.edit_require_write_title));
        this.endTimeText = ((TextView) finder.findViewById(R.id.tv_write_end_time));
        this.categoryText = ((TextView) finder.findViewById(R.id.edit_require_write_category));
        this.detailsEdit = ((EditText) finder.findViewById(R.id.edit_require_details));
        this.categoryLayout = ((RelativeLayout) finder.findViewById(R.id.rl_require_cate));
        this.imageContainer = ((LinearLayout) finder.findViewById(R.id.ll_add_container));
        this.editTab = finder.findViewById(R.id.edit_tab);
        this.locationView = ((LinearLayout) finder.findViewById(R.id.ll_location_view));
        this.locationText = ((TextView) finder.findViewById(R.id.edit_require_write_location));
        this.scrollView = ((ScrollView) finder.findViewById(R.id.root));
        this.quantityEdit = ((EditText) finder.findViewById(R.id.edit_require_write_partnum));
        this.titleLayout = ((LinearLayout) finder.findViewById(R.id.ll_require_write_title));
        this.carCodeEdit = ((EditText) finder.findViewById(R.id.edit_require_write_car_code));
        this.partText = ((TextView) finder.findViewById(R.id.tv_write_part));
        this.partNumLayout = ((RelativeLayout) finder.findViewById(R.id.rl_require_part_num));
        this.locationArea = ((RelativeLayout) finder.findViewById(R.id.rl_require_location_area));
        this.detailsLayout = ((LinearLayout) finder.findViewById(R.id.ll_write_details));
        this.detailText = ((TextView) finder.findViewById(R.id.tv_write_detail));
        this.elseDetailText = ((TextView) finder.findViewById(R.id.tv_write_else_detail));
        // Each listener is attached only if its view was found in the layout.
        if (endTimeText!= null) {
            endTimeText.setOnClickListener(new EndTimeClickListener(this));
        }
        if (locationArea!= null) {
            locationArea.setOnClickListener(new LocationClickListener(this));
        }
        if (categoryLayout!= null) {
            categoryLayout.setOnClickListener(new RequireWriteClickListener(this));
        }
        // initAll must come last, because initData and updateTitle use views bound above, such as
        // titleEdit, brandText and carCodeEdit.
        initAll();
    }

    @Override
    public void onDestroyView() {
        // Clearing rootView before super.onDestroyView makes findViewById return null from here
        // on.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public View findViewById(int id) {
        // This returns null before the view exists and after onDestroyView().
        return (rootView == null)?null:rootView.findViewById(id);
    }

}
