/*
 * Looks up the button's configured scroll view when an id is set, attaching the scroll listener
 * only if one is found.
 */
package com.zg.cyd.seller.widget;

class ToTopUpdateTask implements Runnable {
    final ToTopButton button;

    ToTopUpdateTask(ToTopButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        if (button.scrollViewId != 0) {
            button.scrollView = button.findScrollView(button);
            if (button.scrollView != null) button.attachScrollListener();
        }
    }
}
