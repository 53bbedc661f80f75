/*
 * A RatingBar whose size is set by a single star drawable: five icons wide and one icon tall. It
 * ignores the incoming measure specs and any configured star count.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.zg.cyd.seller.R;

public class RatingBar extends android.widget.RatingBar {

	public RatingBar(Context context) {
		super(context);
	}

	public RatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RatingBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		// The drawable is loaded again on every measure pass; a 20x20 icon, for example, gives a
		// 100x20 bar.
		Drawable d = getContext().getResources()
				.getDrawable(R.drawable.pur_star_icon_hov);
		setMeasuredDimension(d.getIntrinsicWidth() * 5, d.getIntrinsicHeight());
	}
}
