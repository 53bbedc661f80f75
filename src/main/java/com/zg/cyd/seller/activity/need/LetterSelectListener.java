package com.zg.cyd.seller.activity.need;

/**
 * Told by LetterView which row of its index (0..26, "ABCDEFGHIJKLMNOPQRSTUVWXYZ#") is touched.
 */
public interface LetterSelectListener {
    void onLetterChanged(int index);
}
