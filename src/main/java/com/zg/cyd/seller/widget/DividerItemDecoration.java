/*
 * Paints the theme's listDivider drawable after each visible RecyclerView child, under it in
 * vertical mode or to its right in horizontal mode, and reserves the same space through item
 * offsets. The validated orientation selects both the offset edge and the draw routine.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
	private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
	private Drawable divider;
	private int orientation;

	public DividerItemDecoration(Context context, int orientation) {
		TypedArray a = context.obtainStyledAttributes(ATTRS);
		divider = a.getDrawable(0);
		// The TypedArray is recycled as soon as the drawable is read.
		a.recycle();
		setOrientation(orientation);
	}

	public void setOrientation(int orientation) {
		// Only the two LinearLayoutManager constants pass, so onDraw and getItemOffsets can treat
		// every non-VERTICAL value as HORIZONTAL.
		if (orientation != LinearLayoutManager.HORIZONTAL && orientation !=
				LinearLayoutManager.VERTICAL) {
			throw new IllegalArgumentException("invalid orientation");
		}
		this.orientation = orientation;
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent) {
		if (orientation == LinearLayoutManager.VERTICAL) {
			drawVertical(c, parent);
		} else {
			drawHorizontal(c, parent);
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
		if (orientation == LinearLayoutManager.VERTICAL) {
			// Reserved space equals the divider's intrinsic size, on the same edge the draw
			// routines paint into.
			outRect.set(0, 0, 0, divider.getIntrinsicHeight());
		} else {
			outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
		}
	}

	public void drawVertical(Canvas c, RecyclerView parent) {
		final int left = parent.getPaddingLeft();
		final int right = parent.getWidth() - parent.getPaddingRight();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			RecyclerView v = new RecyclerView(parent.getContext());
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			// Starts below the child's bottom margin and spans the padded width: bottom 100,
			// margin 4 and intrinsic height 2 paint rows 104 to 106.
			final int top = child.getBottom() + params.bottomMargin;
			final int bottom = top + divider.getIntrinsicHeight();
			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}

	public void drawHorizontal(Canvas c, RecyclerView parent) {
		final int top = parent.getPaddingTop();
		final int bottom = parent.getHeight() - parent.getPaddingBottom();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			// Mirrors the vertical case, starting past the right margin and spanning the padded
			// height.
			final int left = child.getRight() + params.rightMargin;
			final int right = left + divider.getIntrinsicWidth();
			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}
}
