/*
 * Opens WebActivity_ with from code 12 and helpItemTexts[1] as its title. HelpDetailAdapter
 * attaches it to every page 1 row that does not match helpItemTexts[0].
 */
package com.evlezo.activity.more;

import android.view.View;

class HelpDetailItemClickListener2 implements View.OnClickListener {

    final HelpDetailAdapter adapter;

    HelpDetailItemClickListener2(HelpDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {

        WebActivity_.intentBuilder(adapter.helpDetailActivity)
                .withFrom(12).withTitle(this.adapter.helpDetailActivity.helpItemTexts[1])
                .start();
    }
}
