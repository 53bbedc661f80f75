/*
 * A ViewPager whose isFocused returns false to any caller, whatever its real focus; construction
 * simply defers to ViewPager.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class NoFocusViewPager extends ViewPager
{

	// 始终报告未获得焦点
	@Override
	public boolean isFocused()
	{
		return false;
	}

	public NoFocusViewPager(Context context)
	{
		super(context);
	}

	public NoFocusViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

}
