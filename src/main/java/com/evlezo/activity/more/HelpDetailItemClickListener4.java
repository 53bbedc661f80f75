/*
 * Opens WebActivity_ with from code 22 and helpItemTexts[3] as its title. HelpDetailAdapter
 * attaches it to the page 2 row whose text equals helpItemTexts[3].
 */
package com.evlezo.activity.more;

import android.view.View;

class HelpDetailItemClickListener4 implements View.OnClickListener {


    final HelpDetailAdapter adapter;

    HelpDetailItemClickListener4(HelpDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {

        WebActivity_.intentBuilder(adapter.helpDetailActivity)
                .withFrom(22).withTitle(this.adapter.helpDetailActivity.helpItemTexts[3])
                .start();
    }
}
