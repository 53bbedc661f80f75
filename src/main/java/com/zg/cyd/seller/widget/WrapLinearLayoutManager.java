/*
 * Linear layout manager that measures itself to fit its items when either side is not EXACTLY.
 * onMeasure seeds childSizes with defaults, measures items one by one into that shared array, and
 * sums them along the orientation until the available size is filled, then adds padding and
 * clamps. measureChild uses reflection through setIgnoreFlag so decoration insets are recomputed,
 * and a failed reflection lookup turns that off for every instance.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;

import java.lang.reflect.Field;

/**
 * 支持包装线性布局管理器，以"=wrap_content"的方式显示控件的尺寸。
 */
public class WrapLinearLayoutManager extends LinearLayoutManager {
    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    private static void disableReflection() {
        reflectionEnabled = false;
    }

    // 超出 state 条目数的位置不做测量
    private void fillPlaceholder(int position) {
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] size) {
        View child;

        // An out-of-range position leaves size untouched, so onMeasure counts the previous item's
        // size, or the default, again.
        try {
            child = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int horizontalMargin = lp.leftMargin + lp.rightMargin;
        int verticalMargin = lp.topMargin + lp.bottomMargin;

        // Marks the insets dirty so calculateItemDecorationsForChild recomputes decoration insets
        // rather than reusing cached ones.
        setIgnoreFlag(lp);
        calculateItemDecorationsForChild(child, tempRect);

        int horizontalDecoration = getLeftDecorationWidth(child) + getRightDecorationWidth(child);
        int verticalDecoration = getTopDecorationHeight(child) + getBottomDecorationHeight(child);

        // This four-argument getChildMeasureSpec takes a parent size, not a spec: onMeasure passes
        // widthSize or heightSize, and the unspecified spec, whose int value is 0, as that size.
        child.measure(getChildMeasureSpec(widthSpec, horizontalPadding + horizontalMargin
                        + horizontalDecoration, lp.width, canScrollHorizontally()),
                getChildMeasureSpec(heightSpec, verticalPadding + verticalMargin
                        + verticalDecoration, lp.height, canScrollVertically()));

        // Decorated sizes include the insets computed above; margins are added so size covers the
        // item's whole slot.
        size[0] = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
        size[1] = getDecoratedMeasuredHeight(child) + lp.bottomMargin + lp.topMargin;

        setIgnoreFlag(lp);
        recycler.recycleView(child);
    }

    /**
     * 设置宽度 与高度的 默认尺寸
     *
     * @param defaultWidth  默认宽度
     * @param defaultHeight 默认高度
     * @param vertical      是否竖直
     */
    private void setDefaultSize(int defaultWidth, int defaultHeight, boolean vertical) {
        // Seeds only when both sizes are 0, which holds before the first measure and after
        // setOrientation resets them; e.g. vertical with widthSize 720 gives {720, 100}.
        if (childSizes[0] == 0 &&
                childSizes[1] == 0) {
            if (vertical) {
                childSizes[0] = defaultWidth;
                childSizes[1] = defaultChildSize;
            } else {
                childSizes[0] = defaultChildSize;
                childSizes[1] = defaultHeight;
            }
        }
    }

    public static int getUnspecifiedSpec() {
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }


    /**
     * 通过反射将 LayoutParams 的内部标记置为 true，失败后不再尝试
     */
    private static void setIgnoreFlag(RecyclerView.LayoutParams lp) {
        if (reflectionEnabled) {
            try {
                if (ignoreFlagField == null) {
                    // The field lookup is cached in a static, so getDeclaredField runs at most
                    // once per process while it succeeds.
                    ignoreFlagField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                    ignoreFlagField.setAccessible(true);
                }

                ignoreFlagField.set(lp, true);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // reflectionEnabled is static, so one failure stops the attempt for every instance
                // for the rest of the process.
                disableReflection();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);
        boolean enableWrapWidth = widthMode != MeasureSpec.UNSPECIFIED;
        boolean enableWrapHeight = heightMode != MeasureSpec.UNSPECIFIED;
        boolean exactWidth = widthMode == MeasureSpec.EXACTLY;
        boolean exactHeight = heightMode == MeasureSpec.EXACTLY;
        int unspecified = getUnspecifiedSpec();

        // Both sides fixed: nothing depends on content, so the normal measure runs.
        if (exactWidth && exactHeight) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        setDefaultSize(widthSize, heightSize, getOrientation() == LinearLayoutManager.VERTICAL);

        int totalWidth = 0;
        int totalHeight = 0;

        // Clears the recycler's scrap views before fetching items for measurement.
        recycler.clear();

        // Positions at or past the state's item count are not measured and keep the last size in
        // childSizes.
        int adapterCount = state.getItemCount();
        int childCount = getItemCount();

        for (int i = 0; i < childCount; i++) {
            if (getOrientation() == LinearLayoutManager.VERTICAL) {
                if (skipChildLayout == false) {
                    if (i < adapterCount) {
                        measureChild(recycler, i, widthSize, unspecified, childSizes);
                    } else {
                        fillPlaceholder(i);
                    }
                }

                totalHeight += childSizes[1];

                if (i == 0) {
                    totalWidth = childSizes[0];
                }

                // Stops once the sum fills heightSize: AT_MOST 500 with items 200 tall stops after
                // the third at 600; with padding 10 + 10 that is 620, clamped to 500 below.
                if (enableWrapHeight && totalHeight >= heightSize) {
                    break;
                }
            } else {
                if (skipChildLayout == false) {
                    if (i < adapterCount) {
                        measureChild(recycler, i, unspecified, heightSize, childSizes);
                    } else {
                        fillPlaceholder(i);
                    }
                }

                totalWidth += childSizes[0];

                if (i == 0) {
                    totalHeight = childSizes[1];
                }

                if (enableWrapWidth && (totalWidth) >= widthSize) {
                    break;
                }
            }
        }

        // 控件需要是精确的尺寸
        if (exactWidth) {
            totalWidth = widthSize;
        } else {
            // Padding is added only when the size is content-driven; EXACTLY uses widthSize as
            // given.
            totalWidth += getPaddingLeft() + getPaddingRight();

            if (enableWrapWidth) {
                // UNSPECIFIED leaves the sum unclamped, since widthSize then carries no limit.
                totalWidth = Math.min(totalWidth, widthSize);
            }
        }

        if (exactHeight) {
            totalHeight = heightSize;
        } else {
            totalHeight += getPaddingTop() + getPaddingBottom();

            if (enableWrapHeight) {
                totalHeight = Math.min(totalHeight, heightSize);
            }
        }

        setMeasuredDimension(totalWidth, totalHeight);

        if (recyclerView != null) {
            if (wrapDirection == VERTICAL) {
                boolean enableScroll = (getOrientation() == VERTICAL && (!enableWrapHeight || totalHeight < heightSize)) ||
                        (getOrientation() == HORIZONTAL && (!enableWrapWidth || totalWidth < widthSize));

                ViewCompat.setOverScrollMode(recyclerView, enableScroll ?
                        View.OVER_SCROLL_NEVER : View.OVER_SCROLL_ALWAYS);
            }
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // LinearLayoutManager's constructor calls setOrientation before this class's fields are
        // initialized, so childSizes can still be null here; a real change clears the sizes so
        // setDefaultSize reseeds them for the new axis.
        if (childSizes != null && getOrientation() != orientation) {
            childSizes[0] = 0;
            childSizes[1] = 0;
        }

        super.setOrientation(orientation);
    }

    private static boolean reflectionEnabled = true;
    private static Field ignoreFlagField = null;

    private boolean skipChildLayout;
    /**
     * Shared by every measureChild call; holds the latest item's width and height.
     */
    private final int[] childSizes = new int[2];
    /**
     * Default item extent along the orientation, used until a measurement replaces it.
     */
    private int defaultChildSize = 100;

    private int wrapDirection = HORIZONTAL;
    private final Rect tempRect = new Rect();
    private final RecyclerView recyclerView = null;
}
