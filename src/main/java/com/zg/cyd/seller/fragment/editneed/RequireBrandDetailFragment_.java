/*
 * Subclass that supplies the layout, copies the step arguments into the parent's fields and binds
 * the views of RequireBrandDetailFragment. onCreate swaps in this instance's own notifier while it
 * registers itself and restores the arguments, then puts the previous notifier back. Once the view
 * is created, that notifier calls onViewChanged, which looks up every view by id, wires the step
 * button and finally calls initList. findViewById searches rootView, so these lookups resolve
 * during that callback.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RequireBrandDetailFragment_ extends RequireBrandDetailFragment implements
		HasViews, OnViewChangedListener {

	/**
	 * The global builder to use to build your fragment before calling it.
	 * Example:
	 * ((MyFragmentBuilder)new MyFragmentBuilder().paramName(paramValue)).build
	 * () You can also somehow store this global builder somewhere and add your
	 * arguments in different scopes of your code.
	 * 
	 */
	public static RequireBrandDetailFragmentBuilder builder() {
		return new RequireBrandDetailFragmentBuilder();
	}

	private View rootView;
	private final OnViewChangedNotifier bindings = new OnViewChangedNotifier();

	/**
	 * Restore Fragment instance state from fragment arguments
	 */
	private void restoreArguments() {
		// Each key is read only when it is present, so a missing key leaves its field null; a null
		// brandPic then makes Uri.parse in initView throw.
		final Bundle args = getArguments();
		if (args == null) {
			return;
		}
		if (args.containsKey("brandPic")) {
			brandPic = args.getString("brandPic");
		}
		if (args.containsKey("brand")) {
			this.brand = args.getString("brand");
		}
		if (args.containsKey("category")) {
			this.category = args.getString("category");
		}
		if (args.containsKey("categoryId")) {
			this.categoryId = args.getString("categoryId");
		}
		if (args.containsKey("brandId")) {
			this.brandId = args.getString("brandId");
		}
	}

	private void injectArguments(Bundle bundle) {
		// Registers on whichever notifier is current, which onCreate(Bundle) has just swapped to
		// bindings.
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		restoreArguments();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Uses the parent's view if it returns one; otherwise the brand detail layout is inflated
		// here.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.layout_brand_detail_fragment,
					container, false);
		}
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// replaceNotifier returns the notifier that was active; it is restored after
		// super.onCreate so that registrations outside this call do not land on bindings.
		OnViewChangedNotifier bInjector = OnViewChangedNotifier.replaceNotifier(bindings);
		// The saved state is not read; the fields always come from getArguments.
		injectArguments(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(bInjector);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after super.onViewCreated, when rootView is already set, so the lookups in
		// onViewChanged can find the views.
		bindings.notifyViewChanged((HasViews) this);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		this.arrowView = (TextView) finder.findViewById(R.id.img_arrow);
		this.categoryText = (TextView) finder
				.findViewById(R.id.tv_brand_detail_category);
		this.subtitle = (TextView) finder.findViewById(R.id.tv_title_sub);
		this.countText = (TextView) finder.findViewById(R.id.tv_count);
		this.modelList = (RecyclerView) finder
				.findViewById(R.id.recycler_brand_detail);
		this.btnStep = (TextView) finder.findViewById(R.id.btn_step);
		this.otherLayout = (LinearLayout) finder
				.findViewById(R.id.ll_else_view);
		this.brandImage = (SimpleDraweeView) finder
				.findViewById(R.id.img_tv_brand_detail);
		this.brandText = (TextView) finder
				.findViewById(R.id.tv_brand_detail_brand);
		this.otherInput = (EditText) finder.findViewById(R.id.ed_tips);
		// If the layout has no such button, no click handler is attached and handleStepClick is
		// never reached.
		View view = finder.findViewById(R.id.btn_brand_detail);
		if (view != null) {
			view.setOnClickListener(new RequireBrandDetailClickListener(this));
		}
		// Called last, after every view field is assigned, because initList and initView read them
		// all.
		initList();
	}

	@Override
	public void onDestroyView() {
		// From here on findViewById returns null for every id.
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public View findViewById(int id) {
		return (rootView == null) ? null : rootView.findViewById(id);
	}
}
