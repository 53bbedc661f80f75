/*
 * A HorizontalScrollView whose single LinearLayout child holds a left, a center and a right view,
 * with the center stretched to screen width. It rests at scroll x = leftViewWidth, so the center
 * fills the screen. When a drag ends it snaps to one of three positions: 0 (left view shown),
 * leftViewWidth, or leftViewWidth + rightViewWidth (right view shown). It must sit inside a
 * RandomRootView, because measuring casts its parent to that type and moves are forwarded to it.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.zg.cyd.seller.util.ScreenUtils;

/**
 * ViewGroup的内容实际是 :[左中右]三部分
 * 
 * <br>提供自定义滑动模式，默认为 左右都可滑动 Mode.BOTH;
 * 
 */
public class RandomSlideView extends HorizontalScrollView
{

	private int leftViewWidth;
	private int rightViewWidth;
	private Mode mode = Mode.BOTH;
	private RandomRootView rootView;
	private LinearLayout contentLayout;
	private View centerView;
	private View rightView;
	private View leftView;
	/**
	 * Set by resetScroll and never cleared here; once it is true, later layouts no longer return
	 * the view to its resting position.
	 */
	private boolean autoScrollDisabled = false;

	/**
	 * 滑动模式
	 * 
	 */
	public enum Mode
	{
		LEFT, BOTH, RIGHT
	}

	public RandomSlideView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public RandomSlideView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public RandomSlideView(Context context)
	{
		super(context);
	}
	
	public void scrollToLeftEdge(){
		scrollTo(leftViewWidth,0);
	}
	
	public void resetScroll(){
		scrollTo(0,0);
		autoScrollDisabled = true;
	}
	
	public int getLeftViewWidth()
	{
		return leftViewWidth;
	}

	public Mode getMode()
	{
		return mode;
	}

	public int getRightViewWidth()
	{
		return rightViewWidth;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
		if (changed && !autoScrollDisabled)
		{
			if(getScrollX() != leftViewWidth) {
				this.scrollTo(leftViewWidth, 0);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		rootView = (RandomRootView) this.getParent();
		contentLayout = (LinearLayout) this.getChildAt(0);
		// The side widths are read from the layout params, so the side views need a fixed pixel
		// width; MATCH_PARENT or WRAP_CONTENT would store -1 or -2. A missing right view counts as
		// width 0.
		leftView = contentLayout.getChildAt(0);
		centerView = contentLayout.getChildAt(1);
		rightView = contentLayout.getChildAt(2);

		centerView.getLayoutParams().width = ScreenUtils.getScreenWidth(this.getContext());

		if (leftView == null)
		{
			leftViewWidth = 0;
		}
		else
		{
			leftViewWidth = leftView.getLayoutParams().width;
		}

		if (rightView == null)
		{
			rightViewWidth = 0;
		}
		else
		{
			rightViewWidth = rightView.getLayoutParams().width;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		boolean res;
		int action = ev.getAction();
		// A disabled view still consumes each event but does not scroll.
		if (!isEnabled())
		{
			res = true;
		}
		else
		{
			switch (action)
			{
			case MotionEvent.ACTION_DOWN:
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: // 若被拦截，进行处理
				int scrollX = this.getScrollX();
				// Example with leftViewWidth 200 and rightViewWidth 160: scrollX up to 100 snaps
				// to 0, 280 to 360 snaps to 360, and anything else snaps back to 200.
				if (scrollX <= leftViewWidth / 2)
				{
					this.scrollTo(0, 0);
				}
				else if (scrollX <= leftViewWidth + rightViewWidth && scrollX >= leftViewWidth + rightViewWidth / 2) // 右边
				{
					this.scrollTo(leftViewWidth + rightViewWidth, 0);
				}
				else
				// 默认
				{
					this.scrollTo(leftViewWidth, 0);
				}
				// Returning here without calling the base class keeps HorizontalScrollView from
				// starting its own fling after the snap.
				return false;

			case MotionEvent.ACTION_MOVE:
				// 将消息交给rootView处理
				rootView.onInterceptTouchEvent(ev);
				break;

			default:
				break;
			}
			try
			{
				res = super.onTouchEvent(ev);
			}
			catch (IllegalArgumentException e)
			{
				e.printStackTrace();
				res = false;
			}
		}
		return res;
	}

	public void setMode(Mode mode)
	{
		this.mode = mode;
	}

}
