/*
 * Holds one picker row's value, text and tag plus its resting top y and a temporary scroll offset,
 * and draws the text centered in its row. Rows overlapping the picker's vertical center get the
 * selected color and a size that grows toward selectedTextSize near the center; move folds a shift
 * into y and clears the offset.
 */
package com.zg.cyd.seller.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

class PickerItem {
	public String tag;
	final ScrollerNumberPicker picker;
	private Rect textBounds;
	private Paint paint;

	public int value;
	public String text;

	public int x, y;
	public int offset;

	public PickerItem(ScrollerNumberPicker picker) {
		this.picker = picker;
		value = 0;
		text = "";
		x = 0;
		y = 0;
		offset = 0;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void draw(Canvas canvas) {
		if (paint == null) {
			paint = new Paint();
			paint.setAntiAlias(true);
		}

		if (textBounds == null) {
			textBounds = new Rect();
		}

		if (isInCenter()) {
			paint.setColor(picker.selectedTextColor);
			// Distance is forced non-positive, so the scale 1 + distance/itemHeight peaks at 1 on
			// center: sizes 14 and 20, itemHeight 40 and distance 10 give 14 + 6*0.75 = 18.5.
			float distance = distanceToCenter();
			if (distance > 0) distance = distance * (-1);
			float baseSize = picker.textSize;
			float changedSize = picker.selectedTextSize - picker.textSize;
			float textSize = baseSize + (changedSize) * (1 + distance / picker.itemHeight);
			paint.setTextSize(textSize);
		} else {
			paint.setColor(picker.textColor);
			paint.setTextSize(picker.textSize);
		}
		// Measured before the visibility check because isVisible reads textBounds, which exists
		// only after draw has run once.
		paint.getTextBounds(text, 0, text.length(), textBounds);

		if (!isVisible()) {
			return;
		}

		float x = this.x + picker.viewWidth / 2.0f - textBounds.width() / 2;
		int y = this.y + offset + picker.itemHeight / 2 + textBounds.height() / 2;
		canvas.drawText(text, x, y, paint);
	}

	public boolean isVisible() {
		// 完全显示到底部了就不在显示
		if (this.y + this.offset > picker.viewHeight) {
			return false;
		}
		// 完全显示到顶部了也不显示
		if (this.y + offset + picker.itemHeight / 2 + textBounds.height() / 2 < 0) {
			return false;
		}
		return true;
	}

	public void move(int i) {
		offset = 0;
		y = y + i;
	}

	public boolean isInCenter() {
		// True when the top edge, the bottom edge, or the whole row covers the band center ±
		// (itemHeight/2 − 2); viewHeight 200 and itemHeight 40 give the band 82 to 118.
		return (this.y + offset >= picker.viewHeight / 2.0f - picker
				.itemHeight / 2 + 2 && this.y + offset <= picker.viewHeight / 2.0f + picker.itemHeight / 2 - 2)
				|| (this.y + offset + picker.itemHeight >= picker.viewHeight / 2.0f - picker.itemHeight / 2 + 2 && this.y + offset + picker.itemHeight <= picker.viewHeight / 2.0f + picker.itemHeight / 2 - 2)
				|| (this.y + offset <= picker.viewHeight / 2.0f - picker.itemHeight / 2 + 2 && this.y + offset + picker.itemHeight >= picker.viewHeight / 2.0f + picker.itemHeight / 2 - 2);
	}

	// 取得item中心离控件中心的距离差
	public float distanceToCenter() {
		return picker.viewHeight / 2.0f - picker.itemHeight / 2 - (this.y + offset);
	}
}
