/*
 * A vertical wheel picker drawn directly on a View canvas, listing CommonArea names. setData turns
 * the areas into PickerItems placed itemHeight apart. A drag shifts every item by the distance
 * from the touch-down point. On release, either a fling thread (FlingTask) or a snap thread
 * (SnapScrollTask) keeps moving the items, and redraws are requested through a handler message so
 * they can be asked for from any thread. During a drag the listener receives onScrolled for the
 * centered item. It receives onSelected when a release settles on an item. scrollThread holds the
 * newest animation thread so the next touch can interrupt it.
 */
package com.zg.cyd.seller.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zg.cyd.seller.Styleables;
import com.zg.cyd.seller.bean.bean.CommonArea;

import java.util.ArrayList;

public class ScrollerNumberPicker extends View {
	/**
	 * visibleCount rows of itemHeight pixels make up the view's height; both values come from
	 * attributes when the view is inflated with them.
	 */
	private int visibleCount = 7;
	int itemHeight = 50;
	int textColor = Color.BLACK, selectedTextColor = Color.RED;
	private int lineColor = Color.BLACK;
	/**
	 * The y of the ACTION_DOWN event only; every move and the release measure their distance from
	 * that point, not from the previous event.
	 */
	private int lastTouchY;
	float viewWidth;
	private boolean dragging = false;
	private Paint linePaint;
	ArrayList<PickerItem> items = new ArrayList<PickerItem>();
	private ArrayList<CommonArea> areas= new ArrayList<CommonArea>();
	ValueChangeListener selectListener;
	float viewHeight;
	/**
	 * A release less than flingTimeout ms after the down, and more than touchSlop pixels away,
	 * counts as a fling: 150 px in 120 ms flings, while 150 px in 300 ms snaps.
	 */
	private long touchDownTime = 0;
	private long flingTimeout = 200;
	private int touchSlop = 100;
	float textSize = 14;
	float selectedTextSize = 22;
	private float gradientHeight = 48;
	/**
	 * This flag is separate from View's own enabled state. setEnable changes only this flag, and
	 * while it is false touches are consumed without moving any items.
	 */
	private boolean enabled = true;
	private boolean snapOnRelease = false;
	/**
	 * True while rebuildItems clears and refills items, so that drawItems skips drawing in the
	 * meantime.
	 */
	private boolean updatingItems = false;
	/** The running fling or snap thread, which a new touch stops. */
	private Thread scrollThread;

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			if (msg.what == 1) {
				invalidate();
			}
		}

	};

	public ScrollerNumberPicker(Context context) {
		super(context);
		rebuildItems();
	}

	public ScrollerNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
		rebuildItems();
	}

	public ScrollerNumberPicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
		rebuildItems();
	}

	final void snapToSelected() {
		if (snapOnRelease) {
			// 已有条目处于中心时无需校正
			for (PickerItem item : items) {
				if (item.isInCenter()) {
					return;
				}
			}
			// With no item centered, the list is moved by the first item's distance to center if
			// that distance is negative, and otherwise by the last item's distance. The first item
			// that is centered afterwards is reported as selected.
			int offset = (int) items.get(0).distanceToCenter();
			if (offset < 0)
				setItemOffset(offset);
			else {
				offset = (int) items.get(items.size() - 1)
						.distanceToCenter();
				setItemOffset(offset);
			}
			for (PickerItem it : items) {
				if (it.isInCenter()) {
					if (selectListener != null)
						selectListener.onSelected(it.value, it.text,
								it.tag);
					break;
				}
			}
		}
	}

	private synchronized void animateScroll(int pixels) {
		// Each call starts a new thread and keeps only the newest one in scrollThread, which is
		// the one the next ACTION_DOWN interrupts.
		Runnable runner = new FlingTask(this, pixels);
		scrollThread = new Thread(runner);
		scrollThread.start();
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				Styleables.NumberPicker);
		itemHeight = (int) a.getDimension(4, 32);

		textSize = a.getDimension(1, 14);
		selectedTextSize = a.getDimension(3, 22);
		visibleCount = a.getInt(5, 7);
		textColor = a.getColor(0, Color.BLACK);
		selectedTextColor = a.getColor(2, Color.RED);
		lineColor = a.getColor(6, Color.BLACK);
		gradientHeight = a.getDimension(7, 48);

		snapOnRelease = a.getBoolean(8, false);
		enabled = a.getBoolean(9, true);
		a.recycle();
		// viewHeight is fixed here from the values read by index above; for example, 7 rows of 32
		// px give 224.
		viewHeight = visibleCount * itemHeight;
	}

	private synchronized void drawItems(Canvas canvas) {
		if (updatingItems) {
			return;
		}

		try {
			for (PickerItem item : items) {
				item.draw(canvas);
			}
		} catch (Exception e) {
		}
	}

	private void rebuildItems() {
		updatingItems = true;
		items.clear();
		// Items are stacked top-down from y = 0, one itemHeight apart, so with itemHeight 32 the
		// third area sits at y = 64. value is the list index and tag is the area id.
		for (int i = 0; i < areas.size(); i++) {
			PickerItem item = new PickerItem(this);
			item.value = i;
			item.text = areas.get(i).getArea_name();
			item.tag = areas.get(i).getArea_id();
			item.x = 0;
			item.y = itemHeight * i;
			items.add(item);
		}
		updatingItems = false;
	}

	private void moveItems(int pixels) {
		for (PickerItem item : items) {
			// Called on each ACTION_MOVE with the total drag since ACTION_DOWN; unlike the handler
			// path, this calls invalidate directly.
			item.setOffset(pixels);
		}
		invalidate();
	}

	private void drawLines(Canvas canvas) {
		if (linePaint == null) {
			linePaint = new Paint();
			linePaint.setColor(lineColor);
			linePaint.setAntiAlias(true);
			linePaint.setStrokeWidth(1);
		}
		// The two lines frame the center row, each inset by 2 px: with viewHeight 224 and
		// itemHeight 32 they fall at y = 98 and y = 126.
		canvas.drawLine(0, viewHeight / 2 - itemHeight / 2 + 2, viewWidth,
				viewHeight / 2 - itemHeight / 2 + 2, linePaint);
		canvas.drawLine(0, viewHeight / 2 + itemHeight / 2 - 2, viewWidth,
				viewHeight / 2 + itemHeight / 2 - 2, linePaint);
	}

	private void notifyScrolling() {
		if (selectListener != null) {
			for (PickerItem it : items) {
				// Every centered item is reported, not only the first one found.
				if (it.isInCenter()) {
					selectListener.onScrolled(it.value, it.text, it.tag);
				}
			}
		}
	}

	void offsetItemsAndRedraw(int offset) {
		for (PickerItem item : items) {
			item.setOffset(offset);
		}
		// This applies the same shift as moveItems but requests the redraw through the handler
		// instead of calling invalidate directly.
		Message msg = new Message();
		msg.what = 1;
		handler.sendMessage(msg);
	}

	private void drawGradients(Canvas canvas) {
		Shader s = new LinearGradient(0, 0, 0, gradientHeight, 0xF2F2F2,
				0xF2F2F2, Shader.TileMode.MIRROR);
		Paint p = new Paint();
		p.setShader(s);
		// Two bands of height gradientHeight are painted over the top and bottom edges.
		canvas.drawRect(0, 0, viewWidth, gradientHeight, p);
		s = new LinearGradient(0, viewHeight - gradientHeight, 0, viewHeight,
				0xF2F2F2, 0xF2F2F2, Shader.TileMode.MIRROR);
		p = new Paint();
		p.setShader(s);
		canvas.drawRect(0, viewHeight - gradientHeight, viewWidth, viewHeight,
				p);
	}

	final void finishScroll(int offset) {
		int itemOffset = 0;
		int offsetSize = 0;
		// A downward release (offset > 0) searches from the first item, otherwise from the last.
		// If two items count as centered, the one nearer that end wins; its distance to center
		// becomes the snap target, and it is reported as selected.
		if (offset > 0) {
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i).isInCenter()) {
					offsetSize = (int) items.get(i).distanceToCenter();
					if (selectListener != null)
						selectListener.onSelected(items.get(i).value,
								items.get(i).text, items.get(i).tag);
					break;
				}
			}
		} else {
			for (int i = items.size() - 1; i >= 0; i--) {
				if (items.get(i).isInCenter()) {
					offsetSize = (int) items.get(i).distanceToCenter();
					if (selectListener != null)
						selectListener.onSelected(items.get(i).value,
								items.get(i).text, items.get(i).tag);
					break;
				}
			}
		}

		for (PickerItem item : items) {
			// itemOffset stays 0, so each item moves by exactly the release offset before the snap
			// thread starts.
			item.move(offset + itemOffset);
		}
		animateScrollTo(offsetSize);
		Message msg = new Message();
		msg.what = 1;
		handler.sendMessage(msg);
	}

	private synchronized void animateScrollTo(int pixels) {
		// Like animateScroll, this replaces scrollThread, so the next ACTION_DOWN interrupts the
		// snap instead.
		Runnable runner = new SnapScrollTask(this, pixels);
		scrollThread = new Thread(runner);
		scrollThread.start();
	}

	private void setItemOffset(int offset) {
		for (PickerItem item : items) {
			item.move(offset);
		}

		Message msg = new Message();
		msg.what = 1;
		handler.sendMessage(msg);
	}

	public int getListSize() {
		return items == null ? 0 : items.size();
	}

	/**
	 * Returns the value of the first centered item, or -1 when no item is centered.
	 */
	public int getSelected() {
		for (PickerItem item : items) {
			if (item.isInCenter()) {
				return item.value;

			}
		}
		return -1;

	}

	public String getSelectedText() {
		for (PickerItem item : items) {
			if (item.isInCenter()) {
				return item.text;
			}
		}
		return "";
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Gradients are drawn last, so they lie over the items near the edges.
		drawLines(canvas);
		drawItems(canvas);
		drawGradients(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = getWidth();
		// A zero width means layout has not yet given this view a size, so the base measurement
		// stands. Later passes fix the height at visibleCount * itemHeight.
		if (viewWidth == 0) {
			return;
		}

		setMeasuredDimension(getWidth(), visibleCount * itemHeight);
		viewWidth = getWidth();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!enabled) {
			return true;
		}
		int y = (int) event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A new drag stops the running animation, which would otherwise keep moving the items
			// and report its own selection.
			if (scrollThread != null) {
				scrollThread.interrupt();
			}
			dragging = true;
			lastTouchY = (int) event.getY();
			touchDownTime = System.currentTimeMillis();
			break;
		case MotionEvent.ACTION_MOVE:
			moveItems(y - lastTouchY);
			notifyScrolling();
			break;
		case MotionEvent.ACTION_UP:
			// This is the absolute release distance; the signed value is still what chooses the
			// scroll direction below.
			int offset = (y - lastTouchY) > 0 ? (y - lastTouchY) : (y - lastTouchY) * -1;
			if (System.currentTimeMillis() - touchDownTime < flingTimeout
					&& offset > touchSlop) {
				animateScroll(y - lastTouchY);
			} else {
				finishScroll(y - lastTouchY);
			}
			snapToSelected();
			dragging = false;
			break;
		}
		return true;
	}

	public void setData(ArrayList<CommonArea> areas) {
		// The list is kept by reference and the items are rebuilt at once; call this before
		// setDefault, which indexes the rebuilt items.
		this.areas = areas;
		rebuildItems();
	}

	public void setDefault(int index) {
		// index must lie within 0..getListSize()-1, or ArrayList.get throws. The whole list shifts
		// by that item's distance to center.
		setItemOffset((int) items.get(index).distanceToCenter());
	}
	public void setEnable(boolean value) {
		this.enabled = value;
	}

	public void setOnSelectListener(ValueChangeListener selectListener) {
		this.selectListener = selectListener;
	}

}
