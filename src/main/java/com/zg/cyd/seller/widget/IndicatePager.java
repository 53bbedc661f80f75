/*
 * A RelativeLayout holding a ViewPager, with a row of ImageButton dots laid over its bottom edge.
 * setViewPagerAdapter creates one dot per page and installs either the given adapter or, in loop
 * mode with at least three pages, an IndicatePagerAdapter. It then registers this view as the
 * pager's page-change listener. Each onPageSelected lights the matching dot and forwards every
 * callback to an optional outside listener. setIndicatorRes and setInfinitiRoll must be called
 * before setViewPagerAdapter, because the dot images and the loop choice are fixed there.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zg.cyd.seller.util.ScreenUtils;

public class IndicatePager extends RelativeLayout implements ViewPager.OnPageChangeListener {

    Handler handler = new Handler();
    int autoRollTime = 3000;
    Runnable rollRunnable = new AutoScrollTask(this);
    private Context context;
    private LinearLayout indicateView;
    private ViewPager.OnPageChangeListener pageChangeListener;
    ViewPager viewPager;
    PagerAdapter pagerAdapter;
    /**
     * pageCount holds the real page count of the given adapter and is the modulus that maps loop
     * positions back to dots. It stays 0 until setViewPagerAdapter receives a non-empty adapter.
     */
    private int selectedIndicatorRes = 0, normalIndicatorRes = 0, pageCount;
    private boolean infinitiRoll = false;/** 无限滚动 */

    public IndicatePager(Context context) {
        super(context);
        init(context);
    }

    public IndicatePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndicatePager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The pager is added before the dot row, so the row is drawn on top of it; the row spans
        // the full width and sits against the bottom edge.
        viewPager = createViewPager(context);
        // this.context is assigned above before this call, because createIndicateView reads
        // this.context to convert its padding; reversing the order would pass null.
        indicateView = createIndicateView(context);
        setGravity(Gravity.BOTTOM);
        addView(viewPager);
        RelativeLayout.LayoutParams rp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(indicateView, rp);
    }

    private ViewPager createViewPager(Context context) {
        ViewPager viewPager = new ViewPager(context);
        return viewPager;
    }

    private LinearLayout createIndicateView(Context context) {
        LinearLayout indicateView = new LinearLayout(context);
        indicateView.setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dp2px(this.context, 4);
        indicateView.setPadding(padding, padding, padding, padding);
        return indicateView;
    }

    private void setPagerIndex(int count) {
        // Clearing first lets setViewPagerAdapter run again with another adapter without leaving
        // the old dots behind. Each dot's id is its page index, from 0 to count-1.
        indicateView.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageButton indicate = new android.widget.ImageButton(context);
            indicate.setId(i);
            indicate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            indicate.setBackgroundColor(Color.TRANSPARENT);
            int padding = ScreenUtils.dp2px(context, 2);
            indicate.setPadding(padding, padding, padding, padding);
            // Dots take whatever normalIndicatorRes holds at this moment, so a later
            // setIndicatorRes call does not change dots that already exist.
            indicate.setImageResource(normalIndicatorRes);
            indicateView.addView(indicate);
        }
    }

    private void setSeleter(int id) {
        int size = indicateView.getChildCount();
        // Every dot is reset to the normal image and only the dot at index id gets the selected
        // one, so an id outside 0..size-1 leaves all dots normal.
        for (int i = 0; i < size; i++) {
            ((ImageButton) indicateView.getChildAt(i)).setImageResource(normalIndicatorRes);
            if (i == id) {
                ((ImageButton) indicateView.getChildAt(i)).setImageResource(selectedIndicatorRes);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // In loop mode the positions are very large, so they are folded back onto the dots: with 4
        // pages, position 400001 lights dot 1. The outside listener still receives the raw
        // position.
        if (infinitiRoll) {
            setSeleter(position % pageCount);
        } else {
            setSeleter(position);
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    public LinearLayout getIndicateView() {
        return indicateView;
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return pageChangeListener;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAutoRollTime(int autoRollTime) {
        this.autoRollTime = autoRollTime;
    }

    public void setIndicatorRes(int normalRes, int selectedRes) {
        this.selectedIndicatorRes = selectedRes;
        this.normalIndicatorRes = normalRes;
    }

    public void setIndicatorVisibility(boolean show) {
        // GONE, unlike INVISIBLE, also gives up the row's space in the layout.
        if (show) {
            this.indicateView.setVisibility(View.VISIBLE);
        } else {
            this.indicateView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置无限滚动
     */
    public void setInfinitiRoll(boolean infinitiRoll) {
        this.infinitiRoll = infinitiRoll;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Whatever width and height this view is given, the inner pager receives the same two
        // values in a new RelativeLayout params object.
        int width = params.width;
        int height = params.height;
        viewPager.setLayoutParams(new LayoutParams(width, height));
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.pageChangeListener = onPageChangeListener;
    }

    public void setViewPagerAdapter(PagerAdapter viewPagerAdapter) {
        // A null or empty adapter is ignored, leaving the current pages, dots and listener as they
        // were.
        if (viewPagerAdapter != null && viewPagerAdapter.getCount() != 0) {
            pageCount = viewPagerAdapter.getCount();
            pagerAdapter = viewPagerAdapter;
            setPagerIndex(pageCount);

            // A loop needs three pages at least: with one or two, neighbouring positions share a
            // page, whose view can't be added twice.
            if (infinitiRoll && pageCount > 2) {
                viewPager.setAdapter(new IndicatePagerAdapter(this));
                // Starting deep in the loop lets the user swipe backwards many times before
                // reaching position 0. For example, 5 pages start at 500000, and 500000 / 2 % 5 =
                // 0, so the first dot is lit, matching page 500000 % 5 = 0.
                int position = pageCount * 100000;
                viewPager.setCurrentItem(pageCount * 100000);
                setSeleter(position / 2 % pageCount);
            } else {
                viewPager.setAdapter(viewPagerAdapter);
                setSeleter(0);
            }
            // The listener is attached only after the adapter and start item are set, so the
            // initial jump raises no onPageSelected here; that is why the dot is lit directly
            // above.
            viewPager.setOnPageChangeListener(this);
        }
    }
}
