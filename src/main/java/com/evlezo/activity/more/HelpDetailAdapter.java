/*
 * Binds each help string to a row with an arrow and attaches a click listener that opens a web
 * page for that row. The listener is chosen from the activity's helpPage and from which entry of
 * helpItemTexts the row's text matches. Each listener then starts WebActivity_ with its own from
 * code and title.
 */
package com.evlezo.activity.more;

import android.content.Context;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.adapter.ViewHolder;

import java.util.List;

class HelpDetailAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Supplies helpPage, items and helpItemTexts, which are read at every bind.
     */
    final HelpDetailActivity helpDetailActivity;

    HelpDetailAdapter(HelpDetailActivity helpDetailActivity, Context context,
                      List<String> data, int layout) {
        super(context, data, layout);

        this.helpDetailActivity = helpDetailActivity;
    }

    @Override
    public void bindItem(ViewHolder holder, String item, final int position) {
        // The shown text comes from item, but the matching below reads helpDetailActivity.items at
        // position, so both lists must hold the same strings in the same order.
        holder.setText(R.id.tv_sample_with_arrow, item);
        // Each help section maps its items to a page of the web view
        switch (this.helpDetailActivity.helpPage) {
            // Help page 1: a row equal to helpItemTexts[0] opens with from code 11, and every
            // other row opens code 12 titled helpItemTexts[1].
            case 1:
                if (helpDetailActivity.items.get(position)
                        .equals(this.helpDetailActivity.helpItemTexts[0]))
                    holder.findView(R.id.tv_sample_with_arrow).setOnClickListener(
                            new HelpDetailItemClickListener(this)
                    );
                else
                    holder.findView(R.id.tv_sample_with_arrow).setOnClickListener(
                            new HelpDetailItemClickListener2(this));
                break;
            // Help page 2: helpItemTexts[2] maps to code 21 and helpItemTexts[3] to 22. Any other
            // row maps to 23, titled helpItemTexts[4].
            case 2:
                if (helpDetailActivity.items.get(position)
                        .equals(this.helpDetailActivity.helpItemTexts[2])) {
                    holder.findView(R.id.tv_sample_with_arrow).setOnClickListener(
                            new HelpDetailItemClickListener3(this));
                } else if (helpDetailActivity.items.get(position)
                        .equals(this.helpDetailActivity.helpItemTexts[3])) {
                    holder.findView(R.id.tv_sample_with_arrow).setOnClickListener(
                            new HelpDetailItemClickListener4(this));
                } else
                    holder.findView(R.id.tv_sample_with_arrow).setOnClickListener(
                            new HelpDetailItemClickListener5(this));
                break;
            // Help page 3: helpItemTexts[5] maps to code 31, and all other rows map to 32, titled
            // helpItemTexts[6].
            case 3:
                if (helpDetailActivity.items.get(position)
                        .equals(this.helpDetailActivity.helpItemTexts[5])) {
                    holder.findView(R.id.tv_sample_with_arrow).setOnClickListener(
                            new HelpDetailItemClickListener6(this));
                } else {
                    holder.findView(R.id.tv_sample_with_arrow).setOnClickListener(
                            new HelpDetailItemClickListener7(this));
                }
                break;
            // Other helpPage values leave the row's listener unchanged.
            default:
                break;
        }

    }


}
