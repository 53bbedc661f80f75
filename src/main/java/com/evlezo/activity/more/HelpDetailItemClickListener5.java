/*
 * Opens WebActivity_ with from code 23 and helpItemTexts[4] as its title. HelpDetailAdapter
 * attaches it to page 2 rows matching neither helpItemTexts[2] nor helpItemTexts[3].
 */
package com.evlezo.activity.more;

import android.view.View;

class HelpDetailItemClickListener5 implements View.OnClickListener {

    final HelpDetailAdapter adapter;

    HelpDetailItemClickListener5(HelpDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {

        WebActivity_.intentBuilder(adapter.helpDetailActivity)
                .withFrom(23).withTitle(this.adapter.helpDetailActivity.helpItemTexts[4])
                .start();
    }
}
