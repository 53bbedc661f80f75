/*
 * A TextView that holds settings for showing a changing number: a duration, a starting value, an
 * end listener and a two-decimal format. In the code here these setters only store their values,
 * and only setSize changes what is displayed.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zg.cyd.seller.R;

import java.text.DecimalFormat;

public class RiseNumberTextView extends TextView {
	private int currentNumber = 0;
	private DecimalFormat decimalFormat;
	private int textSize = 12;
	private long duration = 1500l;
	private int decimalPlaces = 2;
	private float preNumber;
	private PickerListener endListener = null;

	static final int[] thresholds = { 9, 99, 999, 9999, 99999, 999999,
			9999999, 99999999, 999999999, Integer.MAX_VALUE, };

	public RiseNumberTextView(Context context) {
		super(context);
	}

	public RiseNumberTextView(Context context, AttributeSet attrs) {
		// Only this two-argument constructor applies the red colour and the text size of 12, so a
		// view built with one argument keeps the theme defaults.
		super(context, attrs);
		setTextColor(context.getResources().getColor(R.color.red));
		setTextSize(textSize);
	}

	public RiseNumberTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The format exists only once inflation has finished, so a view created in code has none;
		// "##0.00" writes 3.5 as 3.50.
		decimalFormat = new DecimalFormat("##0.00");
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setOnEndListener(PickerListener end) {
		this.endListener = end;
	}

	public void setPreNumber(float number) {
		this.preNumber = number;
	}

	public void setSize(int textSize) {
		// The new size is both stored and applied at once, so it takes effect even on views whose
		// constructor skipped setTextSize.
		this.textSize = textSize;
		setTextSize(textSize);
	}

}
