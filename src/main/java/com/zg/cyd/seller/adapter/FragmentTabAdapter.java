/*
 * Supplies a fixed list of BaseFragment pages to a ViewPager through FragmentPagerAdapter. Each
 * page's title is the fragment's tag field.
 */
package com.zg.cyd.seller.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zg.cyd.seller.fragment.BaseFragment;

import java.util.List;

/**
 * 常规的 Tab 的 fragment adapter
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public FragmentTabAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = fragments.get(position);
        // A null entry fails at once with a clear message instead of handing null to the pager.
        if (fragment != null) {
            return fragment;
        } else throw new RuntimeException("this fragment can't be null");
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the fragment's public tag field.
        return fragments.get(position).tag;
    }
}
