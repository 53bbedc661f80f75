package com.zg.cyd.seller;

/**
 * The attribute sets of the app's own widgets (values/attrs.xml); the widgets read them by index
 * in the order declared there.
 */
public final class Styleables {

    public static final int[] NumberPicker = R.styleable.NumberPicker;

    public static final int[] ToTopButton = R.styleable.ToTopButton;

    public static final int[] WrapEditText = R.styleable.WrapEditText;

    private Styleables() {
    }
}
