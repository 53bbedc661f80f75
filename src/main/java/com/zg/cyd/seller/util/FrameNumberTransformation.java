/*
 * Shows typed lowercase ASCII letters as uppercase while the underlying text stays as typed. It
 * works by giving ReplacementTransformationMethod two parallel arrays.
 */
package com.zg.cyd.seller.util;

import android.text.method.ReplacementTransformationMethod;

/**
 * 车架号输入显示为大写字母
 */
public class FrameNumberTransformation extends ReplacementTransformationMethod {

    /**
     * Must keep the same length and order as UPPER, since position i in one maps to position i in
     * the other.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override protected char[] getOriginal() {
        return LOWER;
    }

    @Override protected char[] getReplacement() {
        return UPPER;
    }
}
