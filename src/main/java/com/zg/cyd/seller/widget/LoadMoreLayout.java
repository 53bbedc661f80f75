/*
 * Custom load-more footer views; WrapRecyclerView toggles them per State.
 */
package com.zg.cyd.seller.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 自定义样式的时候的试图接口
 */
public interface LoadMoreLayout {
    View getView();

    TextView getTextView();

    ProgressBar getProgressBar();
}
