/*
 * Opens WebActivity_ with from code 31 and helpItemTexts[5] as its title. HelpDetailAdapter
 * attaches it to the page 3 row whose text equals helpItemTexts[5].
 */
package com.evlezo.activity.more;

import android.view.View;

class HelpDetailItemClickListener6 implements View.OnClickListener {

    final HelpDetailAdapter adapter;

    HelpDetailItemClickListener6(HelpDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {

        WebActivity_.intentBuilder(adapter.helpDetailActivity)
                .withFrom(31).withTitle(this.adapter.helpDetailActivity.helpItemTexts[5])
                .start();
    }
}
