/*
 * Opens WebActivity_ with from code 32 and helpItemTexts[6] as its title. HelpDetailAdapter
 * attaches it to every page 3 row not matching helpItemTexts[5].
 */
package com.evlezo.activity.more;

import android.view.View;

class HelpDetailItemClickListener7 implements View.OnClickListener {

    final HelpDetailAdapter adapter;


    HelpDetailItemClickListener7(HelpDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {

        WebActivity_.intentBuilder(adapter.helpDetailActivity)
                .withFrom(32).withTitle(this.adapter.helpDetailActivity.helpItemTexts[6])
                .start();
    }
}
