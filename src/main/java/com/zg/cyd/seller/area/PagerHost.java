/*
 * Supplies the tab layout, view pager and fragment list that PagerLayout wires together.
 */
package com.zg.cyd.seller.area;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.zg.cyd.seller.fragment.BaseFragment;

import java.util.List;

public interface PagerHost {

    TabLayout getTabLayout();

    ViewPager getViewPager();

    List<BaseFragment> getFragments();

}
