/*
 * A ViewPager whose touch interception and touch handling catch any exception the base class
 * throws. Each caught exception has its stack trace printed, and event dispatch carries on instead
 * of failing.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewpager extends ViewPager {

	public CustomViewpager(Context context) {
		super(context);
	}

	public CustomViewpager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A caught exception means the pager does not take over the gesture, so its children still
		// receive the events.
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		try {
			return super.onTouchEvent(ev);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reports the event as unconsumed when the base handler throws.
		return false;
	}
}
