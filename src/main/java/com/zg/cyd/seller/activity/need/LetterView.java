/*
 * Draws a vertical strip of the letters A to Z and # and turns touches on it into a letter index.
 * Each letter gets an equal slice of the view's height, and the selected slice is drawn in a
 * different colour. A touch or setSelectedIndex moves the selection and redraws. A listener, if
 * set, hears every index a touch lands on.
 */
package com.zg.cyd.seller.activity.need;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

public class LetterView extends View
{
    /**
     * Holds 27 entries. Indexes passed to the listener and to setSelectedIndex are positions in
     * this array.
     */
    private String[] letterList = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private Paint paint;
    private int viewWidth;
    private int viewHeight;
    private int letterHeight;

    private LetterSelectListener listener;

    private int selectedIndex = 0;
    /**
     * Static, so a size computed by setTextSize is shared with every LetterView whose paint is
     * created afterwards.
     */
    public static int textSize = 22;

    public LetterView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setFakeBoldText(true);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // The size is read on the first draw in which either cached dimension is still zero, and
        // it is kept after that. For a height of 540, letterHeight is 540/27 = 20 and letter i
        // sits on baseline 20*i+20, so A is at 20 and # at 540.
        if (viewWidth == 0 || viewHeight == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            letterHeight = viewHeight/letterList.length;
        }
        for(int i=0;i<letterList.length;i++){
            if (selectedIndex == i) {
                paint.setColor(Color.parseColor("#386AB7"));
            } else {
                paint.setColor(Color.parseColor("#88000000"));
            }
            float x = (viewWidth - paint.measureText("" + letterList[i]))/2;
            float y = letterHeight* i+ letterHeight;
            canvas.drawText(""+letterList[i],x,y, paint);
        }

    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Truncates y into a slot and clamps it to 0..26. With letterHeight 20, y=95 gives 4 (E),
        // and y=600 gives 30, which is clamped to 26 (#). The listener fires on every move, not
        // only on down.
        selectedIndex = (int)(event.getY()/letterHeight);
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        if (selectedIndex > letterList.length-1) {
            selectedIndex = letterList.length-1;
        }
        if (listener != null) {
            listener.onLetterChanged(selectedIndex);
        }

        invalidate();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(0xfff3f3f3);
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundColor(Color.TRANSPARENT);
                break;
        }

        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setOnLetterChangeListener(final LetterSelectListener l) {
        this.listener = l;
    }

    /**
     * The index is not clamped, so a value outside 0..26 leaves every letter unhighlighted.
     */
    public void setSelectedIndex(final int selectedIndex) {
        this.selectedIndex = selectedIndex;
        invalidate();
    }
    public void setTextSize(Activity activity){
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Scales from a 480x800 baseline by the smaller ratio. A 1080x1920 screen gives 2.25 and
        // 2.4, so the size is 16*2.25 = 36.
        float scaleWidth  = ((float) dm.widthPixels) / ((float) 480);
        float scaleHeight = ((float) dm.heightPixels) / ((float) 800);
        textSize = Math.round(16 * Math.min(scaleWidth, scaleHeight));
        paint.setTextSize(textSize);
        invalidate();
    }
}
