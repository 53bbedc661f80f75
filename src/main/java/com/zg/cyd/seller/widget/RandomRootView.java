/*
 * A FrameLayout that must have a RandomSlideView as its first child, and that watches horizontal
 * moves on their way down to it. In LEFT or RIGHT mode it turns a move that would reveal the
 * blocked side into ACTION_CANCEL, and the slide view answers a cancel by snapping to a rest
 * position. The slide view also feeds its own moves back through onInterceptTouchEvent, so the
 * check covers both paths.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.zg.cyd.seller.widget.RandomSlideView.Mode;

/**
 * 根布局，如果需要使用{@link RandomSlideView}，必须添加RandomRootView作为父控件
 * 
 * @ClassName : RandomRootView
 * @Description :根布局，需要添加RandomRootView作为父控件
 * 
 */
public class RandomRootView extends FrameLayout
{

	private RandomSlideView slideView;
	/**
	 * The x of the previous down or move event, compared with the current x to tell the drag
	 * direction.
	 */
	private float lastX;

	public RandomRootView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public RandomRootView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public RandomRootView(Context context)
	{
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		float dx;
		switch (ev.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			lastX = ev.getX();
			// 这一步将down消息传递到水平滑动view
			slideView.onTouchEvent(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			// 将水平方向的move消息拦截并传递给水平滑动view
			dx = ev.getX();
			int scrollX = slideView.getScrollX();
			if (slideView.getMode() != Mode.BOTH)
			{
				// LEFT mode: with the view at or past its center position, a leftward drag (x
				// falling) is cancelled, so the right view cannot be pulled out.
				if (slideView.getMode() == Mode.LEFT && scrollX >= slideView.getLeftViewWidth() && lastX > dx)
				{
					// setAction changes this same event object, so the base-class interception
					// below also sees a cancel.
					ev.setAction(MotionEvent.ACTION_CANCEL);
					slideView.onTouchEvent(ev);
				}
				else if (slideView.getMode() == Mode.RIGHT && scrollX <= slideView.getLeftViewWidth() && lastX < dx)
				{
					ev.setAction(MotionEvent.ACTION_CANCEL);
					slideView.onTouchEvent(ev);
				}
			}
			lastX = dx;
			break;
		case MotionEvent.ACTION_UP:
			break;
		default:
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// 抓出ViewGroup中的水平方向的slideView
		slideView = (RandomSlideView) this.getChildAt(0);
		// slideView is null until the first measure pass, so touches must come after layout; a
		// root with no children stops here with an exception.
		if (slideView == null)
		{
			throw new RuntimeException("");
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
