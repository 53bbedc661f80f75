/*
 * Opens WebActivity_ with from code 21 and helpItemTexts[2] as its title. HelpDetailAdapter
 * attaches it to the page 2 row whose text equals helpItemTexts[2].
 */
package com.evlezo.activity.more;

import android.view.View;

class HelpDetailItemClickListener3 implements View.OnClickListener {


    final HelpDetailAdapter adapter;

    HelpDetailItemClickListener3(HelpDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {

        WebActivity_.intentBuilder(adapter.helpDetailActivity)
                .withFrom(21).withTitle(this.adapter.helpDetailActivity.helpItemTexts[2])
                .start();
    }
}
