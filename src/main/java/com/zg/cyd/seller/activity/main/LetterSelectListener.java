/*
 * Reacts to a letter picked on the alphabet bar by scrolling the brand list to the position that
 * letter maps to. It then flashes the letter in the indicator, which hides itself 500 ms later.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;

class LetterSelectListener implements com.zg.cyd.seller.activity.need.LetterSelectListener {
    final Model1SelectActivity activity;
    private Runnable hideTask;

    LetterSelectListener(Model1SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(int index) {
        // 首先要将字母转换成列表中的 location
        // 然后将列表定位到该 Location
        int location = activity.indexOfLetter(
                activity.brands, index);
        activity.brandList.setSelection(location);
        // 根据 index 的值设置字母引导字体内容
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
        activity.indicator.setText(String.valueOf(letters.charAt(index)));
        activity.indicator.setVisibility(View.VISIBLE);
        // Cancels the hide still pending from an earlier change, so dragging across letters keeps
        // the indicator visible until 500 ms after the last one.
        activity.indicator.removeCallbacks(hideTask);
        hideTask = new LetterHideTask(this);
        activity.indicator.postDelayed(hideTask, 500);
    }
}
