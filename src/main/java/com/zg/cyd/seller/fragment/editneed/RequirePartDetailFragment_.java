/*
 * Subclass that supplies the part detail layout, copies prePartName and the part name from the
 * fragment arguments, and binds the views of RequirePartDetailFragment. onCreate registers this
 * instance on its own notifier around super.onCreate and then restores the previous notifier.
 * onViewCreated fires that notifier; onViewChanged then assigns each view field, wires the step
 * button and calls initData.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zg.cyd.seller.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RequirePartDetailFragment_ extends RequirePartDetailFragment implements HasViews,
		OnViewChangedListener {

	/**
	 * The global builder to use to build your fragment before calling it.
	 * Example:
	 * ((MyFragmentBuilder)new MyFragmentBuilder().paramName(paramValue)).build
	 * () You can also somehow store this global builder somewhere and add your
	 * arguments in different scopes of your code.
	 * 
	 */
	public static RequirePartDetailFragmentBuilder builder() {
		return new RequirePartDetailFragmentBuilder();
	}

	private View rootView;
	private final OnViewChangedNotifier bindings = new OnViewChangedNotifier();

	/**
	 * Restore Fragment instance state from fragment arguments
	 */
	private void restoreArguments() {
		// Arguments are optional. A missing key leaves its field null, and a null prePartName
		// makes initView throw.
		final Bundle args = getArguments();
		if (args == null) {
			return;
		}
		if (args.containsKey("prePartName")) {
			this.prePartName = args.getString("prePartName");
		}
		if (args.containsKey("part")) {
			this.partName = args.getString("part");
		}
	}

	private void injectArguments(Bundle bundle) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		restoreArguments();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Uses the parent's view if it returns one; otherwise the part detail layout is inflated.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(
					R.layout.layout_part_detail_fragment, container, false);
		}
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier active before this call is saved and put back after super.onCreate, so only
		// this call's registration goes to bindings.
		OnViewChangedNotifier bInjector = OnViewChangedNotifier.replaceNotifier(bindings);
		injectArguments(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(bInjector);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after super.onViewCreated, when rootView is set, so findViewById can resolve the
		// ids.
		bindings.notifyViewChanged((HasViews) this);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		this.partNameText = (TextView) finder
				.findViewById(R.id.tv_part_detail_part);
		this.tipsInput = (EditText) finder.findViewById(R.id.ed_part_tips);
		this.tipsText = (TextView) finder.findViewById(R.id.tips_in_part);
		this.countText = (TextView) finder.findViewById(R.id.tv_part_count);
		this.typeText = (TextView) finder.findViewById(R.id.tv_part_detail_type);
		this.titleText = (TextView) finder.findViewById(R.id.tv_title_part_sub);
		// With no such button in the layout, no click handler is attached.
		View view = finder.findViewById(R.id.btn_part_step);
		if (view != null) {
			view.setOnClickListener(new RequirePartDetailClickListener(this));
		}
		// Called last because initView reads every view field assigned above.
		initData();
	}

	@Override
	public void onDestroyView() {
		// After this, findViewById returns null for every id.
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public View findViewById(int id) {
		return (rootView == null) ? null : rootView.findViewById(id);
	}
}
