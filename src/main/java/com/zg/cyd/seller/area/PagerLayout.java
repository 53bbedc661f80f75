/*
 * Wires a host's ViewPager to a FragmentTabAdapter and to its TabLayout, and calls lazyLoad on
 * each fragment as its page is selected.
 */
package com.zg.cyd.seller.area;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.zg.cyd.seller.adapter.FragmentTabAdapter;
import com.zg.cyd.seller.fragment.BaseFragment;

import java.util.List;

public class PagerLayout {

    PagerHost host;

    private ViewPager viewPager;

    private TabLayout tabLayout;

    public PagerLayout(PagerHost host) {
        if (host == null) {
            throw new RuntimeException("the PagerLayout can't be null");
        }
        this.host = host;
        this.tabLayout = host.getTabLayout();
        this.viewPager = host.getViewPager();
    }

    public void setTabTitle(int position, String title) {
        tabLayout.getTabAt(position).setText(title);
    }

    public void setupPager(FragmentManager fm) {
        List<BaseFragment> fragments = host.getFragments();
        // The limit equals the page count, so all pages stay alive; with 3 fragments the limit is
        // 3.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentTabAdapter(fm, fragments));
        // The tab layout is optional; without it the pager still works.
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
        // onPageSelected does not fire for the starting page, so its lazyLoad is called here, and
        // the fragment list must not be empty.
        host.getFragments().get(0).lazyLoad();
        viewPager.addOnPageChangeListener(new PagerPageChangeListener(this));
    }

}
