/*
 * Inflates the shared pager layout into the activity view with the given id, then serves its
 * ViewPager and TabLayout to PagerLayout; subclasses supply getFragments.
 */
package com.zg.cyd.seller.area;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;

public abstract class PagerLayoutBase implements PagerHost {

    private View view;

    public PagerLayoutBase(Activity activity, int parentId) {
        ViewGroup parent = (ViewGroup) activity.findViewById(parentId);
        // With a parent given, inflate attaches the layout and returns that parent, which the
        // getters below then search.
        view = LayoutInflater.from(activity).inflate(R.layout.include_pager_layout, parent);
    }

    @Override
    public ViewPager getViewPager() {
        return (ViewPager) view.findViewById(R.id.view_pager);
    }

    @Override
    public TabLayout getTabLayout() {
        return (TabLayout) view.findViewById(R.id.pager_indicator);
    }

}
