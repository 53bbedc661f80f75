/*
 * Default LoadMoreLayout: inflates load_more_layout once, keeps its text and progress views, and
 * starts hidden, so WrapRecyclerView can add it as a footer and show it only when setState picks
 * LOADING or END.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zg.cyd.seller.R;

/**
 * 默认的 加载更多布局
 */
public class DefaultLoadMoreLayout implements LoadMoreLayout {
    private View view;
    private TextView textView;
    private ProgressBar progressBar;

    public DefaultLoadMoreLayout(Context context) {
        // A null root means the inflated view carries no parent layout params yet.
        view = LayoutInflater.from(context).inflate(R.layout.load_more_layout, null);
        textView = (TextView) view.findViewById(R.id.load_more_text);
        progressBar = (ProgressBar) view.findViewById(R.id.load_more_progressbar);
        view.setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        return view;
    }


    @Override
    public TextView getTextView() {
        return textView;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBar;
    }
}
